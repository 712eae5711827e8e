// Stand-in for Forge's FMLJavaModLoadingContext.
package net.minecraftforge.fml.javafmlmod;
import net.minecraftforge.eventbus.*;
import net.minecraftforge.eventbus.api.*;

public class FMLJavaModLoadingContext {
	private static FMLJavaModLoadingContext INSTANCE = new FMLJavaModLoadingContext();
	/**
	 * Every mod shares this one bus, unlike Forge, which gives each mod its own.
	 */
	private IEventBus modBus = new EventBus();
	public static FMLJavaModLoadingContext get() { return INSTANCE; }
	public IEventBus getModEventBus() { return modBus; }
}

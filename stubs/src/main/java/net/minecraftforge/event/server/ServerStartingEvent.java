// Stand-in for Forge's ServerStartingEvent.
package net.minecraftforge.event.server;
import net.minecraft.server.*;
import net.minecraftforge.eventbus.api.*;

public class ServerStartingEvent extends Event {
	private MinecraftServer server;
	public ServerStartingEvent(MinecraftServer server) { this.server = server; }
	public MinecraftServer getServer() { return server; }
}

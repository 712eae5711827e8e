// Stand-in for Forge's DeferredRegister.
package net.minecraftforge.registries;
import java.util.*;
import java.util.function.*;
import net.minecraft.resources.*;
import net.minecraftforge.event.*;
import net.minecraftforge.eventbus.*;
import net.minecraftforge.eventbus.api.*;

public class DeferredRegister<T> {
	private IForgeRegistry<T> registry;
	private String modid;
	private Map<RegistryObject<T>, Supplier<? extends T>> entries = new LinkedHashMap<>();
	private DeferredRegister(IForgeRegistry<T> registry, String modid) { this.registry = registry; this.modid = modid; }
	public static <B> DeferredRegister<B> create(IForgeRegistry<B> registry, String modid) { return new DeferredRegister<>(registry, modid); }

	/**
	 * A duplicate name is kept as a second entry; Forge throws IllegalArgumentException.
	 */
	public <I extends T> RegistryObject<I> register(String name, Supplier<? extends I> sup) {
		RegistryObject<I> ro = new RegistryObject<>(new ResourceLocation(modid, name));
		RegistryObject<T> key = (RegistryObject<T>) ro;
		entries.put(key, sup);
		return ro;
	}

	public void register(IEventBus bus) {
		((EventBus) bus).<RegistryEvent.Register<?>>listen(this, RegistryEvent.Register.class, e -> {
			if (e.getRegistry() != registry) return;
			entries.forEach((ro, sup) -> { ro.value = sup.get(); registry.register(ro.getId(), ro.value); });
		});
	}
}

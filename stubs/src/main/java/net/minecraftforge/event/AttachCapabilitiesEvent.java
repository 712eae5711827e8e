// Stand-in for Forge's AttachCapabilitiesEvent.
package net.minecraftforge.event;
import java.util.*;
import net.minecraft.resources.*;
import net.minecraftforge.common.capabilities.*;
import net.minecraftforge.eventbus.api.*;

public class AttachCapabilitiesEvent<T> extends Event {
	private T object;
	public Map<ResourceLocation, ICapabilityProvider> caps = new LinkedHashMap<>();
	public AttachCapabilitiesEvent(T object) { this.object = object; }
	public T getObject() { return object; }
	/**
	 * A repeated key replaces the provider; Forge throws instead.
	 */
	public void addCapability(ResourceLocation key, ICapabilityProvider cap) { caps.put(key, cap); }
}

// Stand-in for Forge's ForgeRegistry.
package net.minecraftforge.registries;
import java.util.*;
import net.minecraft.resources.*;

public class ForgeRegistry<V> implements IForgeRegistry<V> {
	public String name;
	public Map<ResourceLocation, V> entries = new LinkedHashMap<>();
	public ForgeRegistry(String name) { this.name = name; }
	public void register(ResourceLocation key, V value) { entries.put(key, value); }
	/**
	 * Gives null for an unknown key, where Forge's item registry gives air.
	 */
	public V getValue(ResourceLocation key) { return entries.get(key); }
	public ResourceLocation getKey(V value) {
		for (Map.Entry<ResourceLocation, V> e : entries.entrySet()) if (e.getValue() == value) return e.getKey();
		return name.equals("item") ? new ResourceLocation("air") : null;
	}
}

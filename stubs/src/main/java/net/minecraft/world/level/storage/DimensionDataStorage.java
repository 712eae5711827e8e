// Stand-in for Minecraft's DimensionDataStorage.
package net.minecraft.world.level.storage;
import java.util.*;
import java.util.function.*;
import net.minecraft.nbt.*;
import net.minecraft.world.level.saveddata.*;

public class DimensionDataStorage {
	private Map<String, SavedData> cache = new HashMap<>();

	public <T extends SavedData> T m_164861_(Function<CompoundTag, T> load, Supplier<T> create, String name) {
		// The load function is never called, unlike Minecraft, which reads saved files.
		return (T) cache.computeIfAbsent(name, n -> create.get());
	}
}

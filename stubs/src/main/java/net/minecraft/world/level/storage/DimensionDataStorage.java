// Stand-in for Minecraft 1.18.2's DimensionDataStorage (stubs/): saved data kept by name, as its saved tag.
package net.minecraft.world.level.storage;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Function;
import java.util.function.Supplier;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.level.saveddata.SavedData;

public class DimensionDataStorage {
    private final Map<String, SavedData> cache = new HashMap<>();
    /** What each data wrote when last saved, read back on the next load. */
    public final Map<String, CompoundTag> saved = new HashMap<>();

    @SuppressWarnings("unchecked")
    public <T extends SavedData> T m_164861_(Function<CompoundTag, T> load, Supplier<T> create, String name) {
        return (T) cache.computeIfAbsent(name, n -> saved.containsKey(n) ? load.apply(saved.get(n)) : create.get());
    }

    public void save() { cache.forEach((n, d) -> saved.put(n, d.m_7176_(new CompoundTag()))); cache.clear(); }
}

// Stand-in for Forge 40's ModList (stubs/).
package net.minecraftforge.fml;

import java.util.HashSet;
import java.util.Set;

public class ModList {
    private static final ModList INSTANCE = new ModList();
    public final Set<String> mods = new HashSet<>();
    public static ModList get() { return INSTANCE; }
    public boolean isLoaded(String modid) { return mods.contains(modid); }
}

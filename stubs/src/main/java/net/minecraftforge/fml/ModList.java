// Stand-in for Forge's ModList (stubs/).
package net.minecraftforge.fml;

import java.util.*;

public class ModList {
	private static final ModList INSTANCE = new ModList();
	public final Set<String> mods = new HashSet<>();
	public static ModList get() { return INSTANCE; }
	public boolean isLoaded(String modid) { return mods.contains(modid); }
}

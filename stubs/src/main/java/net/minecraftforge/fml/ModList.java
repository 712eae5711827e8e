// Stand-in for Forge's ModList.
package net.minecraftforge.fml;
import java.util.*;

public class ModList {
	private static ModList INSTANCE = new ModList();
	/**
	 * This set is empty until filled; Forge fills its mod list while loading.
	 */
	public Set<String> mods = new HashSet<>();
	public static ModList get() { return INSTANCE; }
	public boolean isLoaded(String modid) { return mods.contains(modid); }
}

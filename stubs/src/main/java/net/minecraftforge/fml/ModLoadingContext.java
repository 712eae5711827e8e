// Stand-in for Forge's ModLoadingContext.
package net.minecraftforge.fml;
import com.electronwill.nightconfig.core.file.*;
import java.io.*;
import java.util.*;
import net.minecraftforge.common.*;
import net.minecraftforge.fml.config.*;

public class ModLoadingContext {
	private static ModLoadingContext INSTANCE = new ModLoadingContext();
	public Map<String, ForgeConfigSpec> configs = new LinkedHashMap<>();
	public static ModLoadingContext get() { return INSTANCE; }

	/**
	 * The type is ignored, and the file loads at once and only if it exists; Forge loads later and
	 * writes missing files with defaults.
	 */
	public void registerConfig(ModConfig.Type type, ForgeConfigSpec spec, String fileName) {
		File file = new File("config", fileName);
		if (file.exists()) try (FileConfig config = FileConfig.of(file)) { config.load(); spec.load(config); }
		configs.put(fileName, spec);
	}
}

// Stand-in for Forge 40's ModLoadingContext (stubs/): loads config/<file name> into the spec.
package net.minecraftforge.fml;

import com.electronwill.nightconfig.core.file.FileConfig;
import java.io.File;
import java.util.LinkedHashMap;
import java.util.Map;
import net.minecraftforge.common.ForgeConfigSpec;
import net.minecraftforge.fml.config.ModConfig;

public class ModLoadingContext {
    private static final ModLoadingContext INSTANCE = new ModLoadingContext();
    public final Map<String, ForgeConfigSpec> configs = new LinkedHashMap<>();
    public static ModLoadingContext get() { return INSTANCE; }

    public void registerConfig(ModConfig.Type type, ForgeConfigSpec spec, String fileName) {
        File file = new File("config", fileName);
        if (file.exists()) try (FileConfig config = FileConfig.of(file)) { config.load(); spec.load(config); }
        configs.put(fileName, spec);
    }
}

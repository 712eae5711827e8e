// Stand-in for Forge 40's ModConfig (stubs/).
package net.minecraftforge.fml.config;

public class ModConfig {
    public enum Type { COMMON, CLIENT, SERVER }
}

// Stand-in for Forge 40's Dist (stubs/).
package net.minecraftforge.api.distmarker;

public enum Dist { CLIENT, DEDICATED_SERVER }

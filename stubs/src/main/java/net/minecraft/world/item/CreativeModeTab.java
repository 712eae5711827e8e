// Stand-in for Minecraft's CreativeModeTab (stubs/).
package net.minecraft.world.item;

public class CreativeModeTab {}

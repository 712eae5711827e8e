// Stand-in for Minecraft 1.18.2's CreativeModeTab (stubs/).
package net.minecraft.world.item;

public class CreativeModeTab {}

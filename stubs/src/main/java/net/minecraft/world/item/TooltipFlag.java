// Stand-in for Minecraft 1.18.2's TooltipFlag (stubs/).
package net.minecraft.world.item;

public interface TooltipFlag {}

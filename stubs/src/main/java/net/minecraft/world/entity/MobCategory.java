// Stand-in for Minecraft 1.18.2's MobCategory (stubs/).
package net.minecraft.world.entity;

public enum MobCategory { MONSTER, CREATURE, MISC }

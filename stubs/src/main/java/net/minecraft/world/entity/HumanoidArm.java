// Stand-in for Minecraft 1.18.2's HumanoidArm (stubs/).
package net.minecraft.world.entity;

public enum HumanoidArm { LEFT, RIGHT }

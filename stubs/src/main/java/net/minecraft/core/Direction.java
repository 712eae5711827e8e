// Stand-in for Minecraft 1.18.2's Direction (stubs/).
package net.minecraft.core;

public enum Direction { DOWN, UP, NORTH, SOUTH, WEST, EAST }

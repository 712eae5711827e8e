// Stand-in for Minecraft 1.18.2's SoundSource (stubs/).
package net.minecraft.sounds;

public enum SoundSource { MASTER, NEUTRAL, PLAYERS }

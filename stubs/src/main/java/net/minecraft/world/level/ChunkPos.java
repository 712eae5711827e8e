// Stand-in for Minecraft's ChunkPos.
package net.minecraft.world.level;

public class ChunkPos {
	public int f_45578_, f_45579_;
	public ChunkPos(int x, int z) { f_45578_ = x; f_45579_ = z; }
}

// Stand-in for Forge's PacketDistributor.
package net.minecraftforge.network;

public class PacketDistributor<T> {
	public static PacketDistributor<Void> ALL = new PacketDistributor<>();
	public PacketTarget noArg() { return new PacketTarget(); }
	public static class PacketTarget {}
}

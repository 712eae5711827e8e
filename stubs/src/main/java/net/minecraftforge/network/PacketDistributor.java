// Stand-in for Forge's PacketDistributor (stubs/).
package net.minecraftforge.network;

public class PacketDistributor<T> {
	public static final PacketDistributor<Void> ALL = new PacketDistributor<>();
	public PacketTarget noArg() { return new PacketTarget(); }
	public static class PacketTarget {}
}

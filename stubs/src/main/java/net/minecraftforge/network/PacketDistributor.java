// Stand-in for Forge 40's PacketDistributor (stubs/): only ALL is used.
package net.minecraftforge.network;

public class PacketDistributor<T> {
    public static final PacketDistributor<Void> ALL = new PacketDistributor<>();
    public PacketTarget noArg() { return new PacketTarget(); }
    public static class PacketTarget {}
}

// Stand-in for Minecraft 1.18.2's Packet (stubs/).
package net.minecraft.network.protocol;

public interface Packet<T> {
    void m_5797_(T listener);
}

// Stand-in for Minecraft 1.18.2's Connection (stubs/).
package net.minecraft.network;

public class Connection {
    private final boolean memory;
    private boolean connected = true;
    public Connection(boolean memory) { this.memory = memory; }
    public boolean m_129537_() { return memory; }
    public boolean m_129536_() { return connected; }
    public void disconnect() { connected = false; }
}

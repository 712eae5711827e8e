// Stand-in for Minecraft's Connection.
package net.minecraft.network;

public class Connection {
	private boolean memory;
	public Connection(boolean memory) { this.memory = memory; }
	public boolean m_129537_() { return memory; }
	public boolean m_129536_() { return true; }
}

// Stand-in for Minecraft's DedicatedServer.
package net.minecraft.server.dedicated;
import net.minecraft.server.*;

public class DedicatedServer extends MinecraftServer {
	public DedicatedServer(int port) { super(port); }
}

// Stand-in for Minecraft's IntegratedServer.
package net.minecraft.client.server;
import net.minecraft.server.*;

public class IntegratedServer extends MinecraftServer {
	public IntegratedServer() { super(25565); }
}

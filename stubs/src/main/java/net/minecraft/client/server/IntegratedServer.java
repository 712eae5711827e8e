// Stand-in for Minecraft 1.18.2's IntegratedServer (stubs/).
package net.minecraft.client.server;

import net.minecraft.server.MinecraftServer;

public class IntegratedServer extends MinecraftServer {
    public IntegratedServer() { super(25565); }
}

// Stand-in for Minecraft 1.18.2's DedicatedServer (stubs/).
package net.minecraft.server.dedicated;

import net.minecraft.server.MinecraftServer;

public class DedicatedServer extends MinecraftServer {
    public DedicatedServer(int port) { super(port); }
}

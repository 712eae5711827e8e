// Stand-in for Forge 40's ServerStartedEvent (stubs/).
package net.minecraftforge.event.server;

import net.minecraft.server.MinecraftServer;

public class ServerStartedEvent extends ServerStartingEvent {
    public ServerStartedEvent(MinecraftServer server) { super(server); }
}

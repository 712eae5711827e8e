// Stand-in for Forge's ServerStartedEvent.
package net.minecraftforge.event.server;
import net.minecraft.server.*;
import net.minecraftforge.eventbus.api.*;

public class ServerStartedEvent extends Event {
	private MinecraftServer server;
	public ServerStartedEvent(MinecraftServer server) { this.server = server; }
	public MinecraftServer getServer() { return server; }
}

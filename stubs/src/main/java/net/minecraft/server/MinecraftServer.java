// Stand-in for Minecraft's MinecraftServer.
package net.minecraft.server;
import net.minecraft.server.level.*;
import net.minecraft.server.network.*;
import net.minecraft.server.players.*;
import net.minecraftforge.common.*;
import net.minecraftforge.event.*;

public abstract class MinecraftServer {
	public static MinecraftServer current;
	public ServerLevel level = new ServerLevel(this);
	private PlayerList players = new PlayerList();
	private ServerConnectionListener connection = new ServerConnectionListener();
	private int port;

	/**
	 * Also stores itself in the static current, which Minecraft's server does not have.
	 */
	protected MinecraftServer(int port) { this.port = port; current = this; }

	public int m_7010_() { return port; }
	public PlayerList m_6846_() { return players; }
	public ServerConnectionListener m_129919_() { return connection; }

	public void tickServer() {
		MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.START));
		level.tick();
		MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.END));
	}
}

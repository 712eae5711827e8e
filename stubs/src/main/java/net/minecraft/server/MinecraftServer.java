// Stand-in for Minecraft 1.18.2's MinecraftServer (stubs/): one level, its players, server tick events.
package net.minecraft.server;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.network.ServerConnectionListener;
import net.minecraft.server.players.PlayerList;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;

public abstract class MinecraftServer {
    public static MinecraftServer current;
    public final ServerLevel level = new ServerLevel(this);
    private final PlayerList players = new PlayerList();
    private final ServerConnectionListener connection = new ServerConnectionListener();
    private final int port;

    protected MinecraftServer(int port) { this.port = port; current = this; }

    public int m_7010_() { return port; }
    public PlayerList m_6846_() { return players; }
    public ServerConnectionListener m_129919_() { return connection; }
    public ServerLevel m_129783_() { return level; }

    public void tickServer() {
        MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.START));
        level.tick();
        MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.END));
    }
}

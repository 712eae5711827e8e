// Stand-in for Minecraft's PlayerList.
package net.minecraft.server.players;
import java.util.*;
import net.minecraft.server.level.*;

public class PlayerList {
	private List<ServerPlayer> players = new ArrayList<>();
	public List<ServerPlayer> m_11314_() { return players; }
	public ServerPlayer m_11259_(UUID id) {
		for (ServerPlayer p : players) if (p.m_142081_().equals(id)) return p;
		return null;
	}
}

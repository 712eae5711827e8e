// Stand-in for Minecraft's ServerLevel.
package net.minecraft.server.level;
import net.minecraft.client.*;
import net.minecraft.client.multiplayer.*;
import net.minecraft.network.protocol.*;
import net.minecraft.server.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.storage.*;

public class ServerLevel extends Level {
	private MinecraftServer server;
	private DimensionDataStorage storage = new DimensionDataStorage();

	public ServerLevel(MinecraftServer server) { super(false); this.server = server; }

	public MinecraftServer m_142572_() { return server; }
	public DimensionDataStorage m_8895_() { return storage; }
	public boolean m_47205_(Entity entity) { return m_7967_(entity); }

	private static ClientLevel client() { return Minecraft.m_91087_() == null ? null : Minecraft.m_91087_().f_91073_; }

	public boolean m_7967_(Entity entity) {
		super.m_7967_(entity);
		// Spawn packets reach the client level at once, not through Minecraft's tracking by player
		// range.
		if (client() != null && !(entity instanceof Player)) ((Packet<ClientLevel>) entity.m_5654_()).m_5797_(client());
		return true;
	}

	public void removeEntity(Entity entity) {
		super.removeEntity(entity);
		Entity copy = client() == null ? null : client().m_6815_(entity.m_142049_());
		if (copy != null) copy.m_146870_();
	}

	public void tick() {
		super.tick();
		// Every value is copied on each tick, whereas Minecraft sends only changed ones.
		if (client() != null) for (Entity e : entities()) {
			Entity copy = client().m_6815_(e.m_142049_());
			if (copy != null) copy.m_20088_().copyFrom(e.m_20088_());
		}
	}
}

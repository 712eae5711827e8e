// Stand-in for Minecraft's Level.
package net.minecraft.world.level;
import java.util.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.phys.*;

public abstract class Level {
	public boolean f_46443_;
	protected Map<Integer, Entity> entities = new LinkedHashMap<>();
	private long gameTime;

	protected Level(boolean clientSide) { f_46443_ = clientSide; }

	public long m_46467_() { return gameTime; }
	public Entity m_6815_(int id) { return entities.get(id); }
	public Player m_46003_(UUID id) {
		for (Entity e : entities.values()) if (e instanceof Player p && p.m_142081_().equals(id)) return p;
		return null;
	}
	public List<Entity> m_45933_(Entity except, AABB box) {
		List<Entity> found = new ArrayList<>();
		for (Entity e : entities.values()) if (e != except && e.m_20191_().m_82381_(box)) found.add(e);
		return found;
	}
	/**
	 * Posts no join event and overwrites any entity with the same id, unlike Forge's level, which
	 * fires a join event on add.
	 */
	public boolean m_7967_(Entity entity) { entities.put(entity.m_142049_(), entity); return true; }
	public void removeEntity(Entity entity) { entities.remove(entity.m_142049_()); }
	public List<Entity> entities() { return new ArrayList<>(entities.values()); }

	public void tick() {
		gameTime++;
		for (Entity e : entities()) if (e.m_6084_()) e.m_8119_();
	}
}

// Stand-in for Minecraft's SynchedEntityData.
package net.minecraft.network.syncher;
import java.util.*;
import net.minecraft.world.entity.*;

public class SynchedEntityData {
	private Map<EntityDataAccessor<?>, Object> items = new HashMap<>();
	public SynchedEntityData(Entity entity) {}
	public static <T> EntityDataAccessor<T> m_135353_(Class<? extends Entity> type, EntityDataSerializer<T> serializer) { return new EntityDataAccessor<>(serializer); }
	public <T> void m_135372_(EntityDataAccessor<T> key, T value) { items.put(key, value); }
	/**
	 * Unlike Minecraft, undefined keys never throw: set stores them and get gives null.
	 */
	public <T> void m_135381_(EntityDataAccessor<T> key, T value) { items.put(key, value); }
	public <T> T m_135370_(EntityDataAccessor<T> key) { return (T) items.get(key); }
	public void copyFrom(SynchedEntityData other) { items.putAll(other.items); }
}

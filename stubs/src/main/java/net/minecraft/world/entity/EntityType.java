// Stand-in for Minecraft's EntityType.
package net.minecraft.world.entity;
import net.minecraft.world.entity.item.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.level.*;

public class EntityType<T extends Entity> {
	public static EntityType<Player> f_20532_ = new EntityType<>(null, 0.6f, 1.8f);
	public static EntityType<ItemEntity> f_20461_ = new EntityType<>(ItemEntity::new, 0.25f, 0.25f);
	private EntityFactory<T> factory;
	public float width, height;
	public EntityType(EntityFactory<T> factory, float width, float height) { this.factory = factory; this.width = width; this.height = height; }
	public T m_20615_(Level level) { return factory.m_20721_(this, level); }

	public interface EntityFactory<T extends Entity> { T m_20721_(EntityType<T> type, Level level); }

	public static class Builder<T extends Entity> {
		private EntityFactory<T> factory;
		private float width = 0.6f, height = 1.8f;
		private Builder(EntityFactory<T> factory) { this.factory = factory; }
		/**
		 * The category is dropped; Minecraft's builder keeps it on the built type.
		 */
		public static <T extends Entity> Builder<T> m_20704_(EntityFactory<T> factory, MobCategory category) { return new Builder<>(factory); }
		public Builder<T> m_20699_(float width, float height) { this.width = width; this.height = height; return this; }
		public EntityType<T> m_20712_(String id) { return new EntityType<>(factory, width, height); }
	}
}

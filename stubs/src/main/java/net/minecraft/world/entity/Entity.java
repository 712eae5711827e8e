// Stand-in for Minecraft's Entity.
package net.minecraft.world.entity;
import java.util.*;
import net.minecraft.core.*;
import net.minecraft.nbt.*;
import net.minecraft.network.protocol.*;
import net.minecraft.network.syncher.*;
import net.minecraft.resources.*;
import net.minecraft.world.phys.*;
import net.minecraft.world.level.*;
import net.minecraftforge.common.*;
import net.minecraftforge.common.capabilities.*;
import net.minecraftforge.common.util.*;
import net.minecraftforge.event.*;

public abstract class Entity implements ICapabilityProvider {
	private static int nextId;
	private EntityType<?> type;
	private Map<ResourceLocation, ICapabilityProvider> caps;
	protected SynchedEntityData f_19804_;
	public Level f_19853_;
	public int f_19797_;
	private int id = ++nextId;
	private UUID uuid = UUID.randomUUID();
	private Vec3 position = Vec3.f_82478_, motion = Vec3.f_82478_;
	private float yRot;
	private boolean removed, invisible;
	private Entity vehicle;

	public Entity(EntityType<?> type, Level level) {
		this.type = type;
		f_19853_ = level;
		f_19804_ = new SynchedEntityData(this);
		m_8097_();
		AttachCapabilitiesEvent<Entity> event = new AttachCapabilitiesEvent<>(this);
		MinecraftForge.EVENT_BUS.post(event);
		caps = event.caps;
	}

	protected abstract void m_8097_();
	protected abstract void m_7378_(CompoundTag tag);
	protected abstract void m_7380_(CompoundTag tag);
	public abstract Packet<?> m_5654_();

	public void m_8119_() { f_19797_++; }

	public <T> LazyOptional<T> getCapability(Capability<T> cap, Direction side) {
		for (ICapabilityProvider p : caps.values()) {
			LazyOptional<T> o = p.getCapability(cap, side);
			if (o.isPresent()) return o;
		}
		return LazyOptional.empty();
	}

	public EntityType<?> m_6095_() { return type; }
	public int m_142049_() { return id; }
	public void m_20234_(int id) { this.id = id; }
	public UUID m_142081_() { return uuid; }
	public void m_20084_(UUID uuid) { this.uuid = uuid; }
	public SynchedEntityData m_20088_() { return f_19804_; }
	public double m_20185_() { return position.f_82479_; }
	public double m_20186_() { return position.f_82480_; }
	public double m_20189_() { return position.f_82481_; }
	public Vec3 m_20182_() { return position; }
	public void m_6027_(double x, double y, double z) { position = new Vec3(x, y, z); }
	public Vec3 m_20184_() { return motion; }
	public void m_20256_(Vec3 motion) { this.motion = motion; }
	public float m_146908_() { return yRot; }
	public void m_146922_(float yRot) { this.yRot = yRot; }
	/**
	 * Horizontal only: pitch is ignored and y is always 0, unlike Minecraft, whose forward vector
	 * follows the view pitch as well.
	 */
	public Vec3 m_20154_() {
		double y = Math.toRadians(-yRot);
		return new Vec3(Math.sin(y), 0, Math.cos(y));
	}
	public AABB m_20191_() {
		double w = type.width / 2;
		return new AABB(m_20185_() - w, m_20186_(), m_20189_() - w, m_20185_() + w, m_20186_() + type.height, m_20189_() + w);
	}
	/**
	 * Always succeeds, unlike Minecraft, which can refuse a ride and then returns false.
	 */
	public boolean m_20329_(Entity vehicle) { this.vehicle = vehicle; return true; }
	public Entity m_20202_() { return vehicle; }
	public boolean m_20145_() { return invisible; }
	public void m_6842_(boolean invisible) { this.invisible = invisible; }
	public boolean m_6084_() { return !removed; }
	public void m_146870_() { removed = true; f_19853_.removeEntity(this); }
}

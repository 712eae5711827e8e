// Stand-in for Minecraft's LivingEntity.
package net.minecraft.world.entity;
import java.util.*;
import net.minecraft.nbt.*;
import net.minecraft.network.protocol.*;
import net.minecraft.world.damagesource.*;
import net.minecraft.world.effect.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
import net.minecraft.world.phys.*;
import net.minecraftforge.common.*;
import net.minecraftforge.event.entity.living.*;
import net.minecraftforge.network.*;

public abstract class LivingEntity extends Entity {
	private float health = 20;
	private Map<EquipmentSlot, ItemStack> items = new EnumMap<>(EquipmentSlot.class);
	private Map<MobEffect, MobEffectInstance> effects = new HashMap<>();

	protected LivingEntity(EntityType<? extends LivingEntity> type, Level level) { super(type, level); }

	protected void m_8097_() {}
	protected void m_7378_(CompoundTag tag) {}
	protected void m_7380_(CompoundTag tag) {}
	public Packet<?> m_5654_() { return NetworkHooks.getEntitySpawningPacket(this); }

	public void m_8119_() {
		if (MinecraftForge.EVENT_BUS.post(new LivingEvent.LivingUpdateEvent(this))) return;
		super.m_8119_();
		m_8107_();
	}

	public void m_8107_() {}

	public float m_21223_() { return health; }
	public void m_21153_(float health) { this.health = health; }
	/**
	 * Subtracts the raw amount with no armour, invulnerability time, events or death handling,
	 * unlike Minecraft.
	 */
	public boolean m_6469_(DamageSource source, float amount) { health -= amount; return true; }
	public void m_147240_(double strength, double x, double z) {
		Vec3 d = new Vec3(x, 0, z);
		double len = Math.sqrt(x * x + z * z);
		// Unlike Minecraft, the old motion is not halved and 0.4 is always added upward, on the
		// ground or not.
		if (len > 0) m_20256_(m_20184_().m_82549_(d.m_82490_(-strength / len)).m_82549_(new Vec3(0, 0.4, 0)));
	}
	public ItemStack m_6844_(EquipmentSlot slot) { return items.getOrDefault(slot, ItemStack.f_41583_); }
	public void m_8061_(EquipmentSlot slot, ItemStack stack) {
		ItemStack old = m_6844_(slot);
		items.put(slot, stack);
		if (old != stack) MinecraftForge.EVENT_BUS.post(new LivingEquipmentChangeEvent(this, slot, old, stack));
	}
	public ItemStack m_21205_() { return m_6844_(EquipmentSlot.MAINHAND); }
	public HumanoidArm m_5737_() { return HumanoidArm.RIGHT; }
	public boolean m_7292_(MobEffectInstance effect) { effects.put(effect.m_19544_(), effect); return true; }
	public MobEffectInstance m_21124_(MobEffect effect) { return effects.get(effect); }
}

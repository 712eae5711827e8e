// Stand-in for Minecraft's ItemEntity.
package net.minecraft.world.entity.item;
import net.minecraft.nbt.*;
import net.minecraft.network.protocol.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
import net.minecraftforge.network.*;

public class ItemEntity extends Entity {
	private ItemStack item = ItemStack.f_41583_;
	private int pickupDelay;

	public ItemEntity(EntityType<? extends ItemEntity> type, Level level) { super(type, level); }
	public ItemEntity(Level level, double x, double y, double z, ItemStack item) { this(EntityType.f_20461_, level); m_6027_(x, y, z); this.item = item; }

	protected void m_8097_() {}
	protected void m_7378_(CompoundTag tag) {}
	protected void m_7380_(CompoundTag tag) {}
	public Packet<?> m_5654_() { return NetworkHooks.getEntitySpawningPacket(this); }

	public void m_8119_() {
		super.m_8119_();
		if (pickupDelay > 0 && pickupDelay != 32767) pickupDelay--;
		// Moves by motion alone, with no gravity, drag or collision, unlike Minecraft's item tick.
		m_6027_(m_20185_() + m_20184_().f_82479_, m_20186_() + m_20184_().f_82480_, m_20189_() + m_20184_().f_82481_);
	}

	public void m_32010_(int delay) { pickupDelay = delay; }
	public boolean m_32063_() { return pickupDelay > 0; }
}

// Stand-in for Minecraft's Player.
package net.minecraft.world.entity.player;
import java.util.*;
import net.minecraft.network.chat.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.item.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
import net.minecraftforge.common.*;
import net.minecraftforge.event.*;
import net.minecraftforge.event.entity.item.*;

public abstract class Player extends LivingEntity {
	private ItemCooldowns cooldowns = new ItemCooldowns();
	public Component actionBar;

	protected Player(Level level, UUID id) { super(EntityType.f_20532_, level); m_20084_(id); }

	public void m_8119_() {
		MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.START, this));
		super.m_8119_();
		MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.END, this));
	}

	public ItemCooldowns m_36335_() { return cooldowns; }
	/**
	 * Here an action-bar message is kept in actionBar and others are dropped; Minecraft's base
	 * player ignores both.
	 */
	public void m_5661_(Component message, boolean actionBar) { if (actionBar) this.actionBar = message; }
	public boolean m_150108_() { return false; }

	public ItemEntity m_36176_(ItemStack stack, boolean includeThrowerName) {
		ItemEntity item = new ItemEntity(f_19853_, m_20185_(), m_20186_() + 1.5, m_20189_(), stack);
		item.m_20256_(m_20154_().m_82490_(0.3));
		if (MinecraftForge.EVENT_BUS.post(new ItemTossEvent(item, this))) return null;
		f_19853_.m_7967_(item);
		return item;
	}
}

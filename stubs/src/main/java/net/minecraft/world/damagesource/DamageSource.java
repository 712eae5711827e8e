// Stand-in for Minecraft's DamageSource (stubs/).
package net.minecraft.world.damagesource;

import net.minecraft.world.entity.*;

public class DamageSource {
	public final String f_19326_;
	public final Entity entity;
	public DamageSource(String msgId, Entity entity) { f_19326_ = msgId; this.entity = entity; }
	public static DamageSource m_19344_(net.minecraft.world.entity.player.Player player) { return new DamageSource("player", player); }
}

// Stand-in for Minecraft's DamageSource.
package net.minecraft.world.damagesource;
import net.minecraft.world.entity.*;

public class DamageSource {
	public String f_19326_;
	public Entity entity;
	public DamageSource(String msgId, Entity entity) { f_19326_ = msgId; this.entity = entity; }
	public static DamageSource m_19344_(net.minecraft.world.entity.player.Player player) { return new DamageSource("player", player); }
}

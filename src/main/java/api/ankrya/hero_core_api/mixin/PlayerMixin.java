/*
 * Adds four throw settings to every Player through a mixin: a throwPick flag, a damage, a
 * knockback and a throw power. Each is a plain field behind a PTIInterfaces getter and setter,
 * starting at false or zero.
 */
package api.ankrya.hero_core_api.mixin;

import api.ankrya.hero_core_api.interfaces.PTIInterfaces;

import net.minecraft.world.entity.player.Player;

import org.spongepowered.asm.mixin.*;

@Mixin(Player.class)
public abstract class PlayerMixin implements PTIInterfaces {
	@Unique
	private boolean core$throwPick;
	@Unique
	private float core$damage;
	@Unique
	private int core$knockBack;
	@Unique
	private float core$throwPower;

	/**
	 * The setters only store the value; nothing here clamps damage, knockback or power, so
	 * negative or zero values pass through unchanged.
	 */
	@Override
	public void core$setThrowPick(boolean throwPick) { core$throwPick = throwPick; }
	@Override
	public boolean core$getThrowPick() { return core$throwPick; }
	@Override
	public void core$setDamage(float damage) { core$damage = damage; }
	@Override
	public float core$getDamage() { return core$damage; }
	@Override
	public void core$setKnockBack(int knockBack) { core$knockBack = knockBack; }
	@Override
	public int core$getKnockBack() { return core$knockBack; }
	@Override
	public void core$setThrowPower(float throwPower) { core$throwPower = throwPower; }
	@Override
	public float core$getThrowPower() { return core$throwPower; }
}

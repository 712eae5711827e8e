/*
 * Adds three per-entity boolean flags to every LivingEntity through a mixin and exposes them
 * through the LEInterface and FTInterface getters and setters. Each flag starts false, and nothing
 * here saves or syncs it.
 */
package api.ankrya.hero_core_api.mixin;

import api.ankrya.hero_core_api.interfaces.*;

import net.minecraft.world.entity.LivingEntity;

import org.spongepowered.asm.mixin.*;

@Mixin(LivingEntity.class)
public abstract class LivingEntityMixin implements LEInterface, FTInterface {
	@Unique
	private boolean core$freezeTick;
	@Unique
	private boolean core$isDIO;
	@Unique
	private boolean core$clockUp;

	@Override
	public void core$setFreezeTick(boolean freezeTick) { core$freezeTick = freezeTick; }
	@Override
	public boolean core$getFreezeTick() { return core$freezeTick; }
	@Override
	public void core$setIsDIO(boolean isDIO) { core$isDIO = isDIO; }
	@Override
	public boolean core$getIsDIO() { return core$isDIO; }
	@Override
	public void core$setClockUp(boolean clockUp) { core$clockUp = clockUp; }
	@Override
	public boolean core$getClockUp() { return core$clockUp; }
}

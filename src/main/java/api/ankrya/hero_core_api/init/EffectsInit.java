/*
 * Declares the mob effect register for the "hero_core_api" namespace and its single entry,
 * "system_stand".
 */
package api.ankrya.hero_core_api.init;

import api.ankrya.hero_core_api.potion.RiderSystemStand;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class EffectsInit
{
	public static final DeferredRegister<MobEffect> REGISTRY = DeferredRegister.create(ForgeRegistries.MOB_EFFECTS, "hero_core_api");
	/**
	 * The supplier builds a RiderSystemStand in the NEUTRAL category, and only when the register
	 * fires.
	 */
	public static final RegistryObject<MobEffect> SYSTEM_STAND = REGISTRY.register("system_stand", () -> new RiderSystemStand(MobEffectCategory.NEUTRAL, -1));
}

package api.ankrya.hero_core_api.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

/**
 * Marker effect given by SimpleControl.AddSystemStand. It does nothing itself; other code tests
 * for it.
 */
public class RiderSystemStand extends MobEffect {
    public RiderSystemStand(MobEffectCategory category, int color) {
        super(category, color);
    }
}

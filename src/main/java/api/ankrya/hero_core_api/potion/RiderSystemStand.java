/*
 * A MobEffect with no behaviour of its own beyond the category and color passed in.
 */
package api.ankrya.hero_core_api.potion;

import net.minecraft.world.effect.*;

public class RiderSystemStand extends MobEffect {
	public RiderSystemStand(MobEffectCategory category, int color) {
		super(category, color);
	}
}

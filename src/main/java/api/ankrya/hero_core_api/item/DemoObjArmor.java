/*
 * A GeckoLib armor item on the IRON material that registers no animation controllers, so nothing
 * animates; the factory exists only to meet IAnimatable.
 */
package api.ankrya.hero_core_api.item;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.*;

import software.bernie.geckolib3.core.IAnimatable;
import software.bernie.geckolib3.core.manager.*;
import software.bernie.geckolib3.item.GeoArmorItem;

public class DemoObjArmor extends GeoArmorItem implements IAnimatable {
	private final AnimationFactory factory = new AnimationFactory(this);

	public DemoObjArmor(EquipmentSlot slot, Item.Properties properties) {
		super(ArmorMaterials.IRON, slot, properties);
	}

	@Override
	public void registerControllers(AnimationData data) {
	}

	@Override
	public AnimationFactory getFactory() {
		return factory;
	}
}

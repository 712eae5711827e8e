/*
 * Supplies the OBJ mesh and texture for DemoObjArmor and plugs in ObjGeoModel as its GeckoLib
 * model.
 */
package api.ankrya.hero_core_api.item.render;

import api.ankrya.hero_core_api.item.DemoObjArmor;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;

public class DemoObjArmorRender extends ObjArmorRenderer<DemoObjArmor>
{
	public DemoObjArmorRender() {
		super(new ObjGeoModel());
	}

	@Override
	ResourceLocation getOBJModel(ItemStack stack) {
		return new ResourceLocation("hero_core_api", "models/util/objarmor.obj");
	}

	@Override
	ResourceLocation getOBJTexture(ItemStack stack) {
		return new ResourceLocation("hero_core_api", "models/util/test_armor.png");
	}
}

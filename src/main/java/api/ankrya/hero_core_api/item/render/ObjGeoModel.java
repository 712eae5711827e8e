/*
 * Points the Geo model, texture and animation for DemoObjArmor at this mod's resources: a geometry
 * and an animation file named blank, plus the same test_armor.png used by the OBJ pass.
 */
package api.ankrya.hero_core_api.item.render;

import api.ankrya.hero_core_api.item.DemoObjArmor;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib3.model.AnimatedGeoModel;

public class ObjGeoModel  extends AnimatedGeoModel<DemoObjArmor>
{
	@Override
	public ResourceLocation getModelLocation(DemoObjArmor demoObjArmor) {
		return new ResourceLocation("hero_core_api", "geo/blank.geo.json");
	}

	@Override
	public ResourceLocation getTextureLocation(DemoObjArmor demoObjArmor) {
		return new ResourceLocation("hero_core_api", "models/util/test_armor.png");
	}

	@Override
	public ResourceLocation getAnimationFileLocation(DemoObjArmor demoObjArmor) {
		return new ResourceLocation("hero_core_api", "animations/blank.animation.json");
	}
}

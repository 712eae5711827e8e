/*
 * A GeckoLib armor renderer that draws a Wavefront OBJ mesh before the usual Geo model pass.
 * Subclasses name the OBJ model and texture for a stack. render loads the mesh from
 * ObjModelManager and draws it inside its own pushed pose. It then pops that pose and hands off to
 * GeckoLib's render with a render type rebuilt from the OBJ texture.
 */
package api.ankrya.hero_core_api.item.render;

import api.ankrya.hero_core_api.entity.renderer.RenderBase;
import api.ankrya.hero_core_api.entity.renderer.obj.ObjModelManager;
import api.ankrya.hero_core_api.entity.renderer.obj.ObjRender;
import api.ankrya.hero_core_api.entity.renderer.obj.WavefrontObject;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import java.util.function.Function;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ItemStack;

import org.jetbrains.annotations.Nullable;

import software.bernie.geckolib3.core.IAnimatable;
import software.bernie.geckolib3.geo.render.built.GeoModel;
import software.bernie.geckolib3.model.AnimatedGeoModel;
import software.bernie.geckolib3.renderers.geo.GeoArmorRenderer;

public abstract class ObjArmorRenderer<T extends ArmorItem & IAnimatable> extends GeoArmorRenderer<T>
{
	public ObjArmorRenderer( AnimatedGeoModel modelProvider ) {
		super(modelProvider);
	}

	@Override
	public void render ( GeoModel model, T animatable, float partialTick, RenderType type, PoseStack poseStack, @Nullable MultiBufferSource bufferSource, @Nullable VertexConsumer buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha ) {
		ItemStack stack = this.itemStack;
		// The incoming render type is discarded and replaced by one built from the OBJ texture.
		// The replacement is also what super.render receives later.
		type = RenderType.m_110452_(this.getOBJTexture(stack));
		// Draw the OBJ model scaled to the armor, then let the Geo model render on top
		poseStack.m_85836_();
		float ws = this.getWidthScale(animatable);
		float hs = this.getHeightScale(animatable);
		// The same width scale is applied to both x and z and the height scale to y. For example,
		// ws 1.1 and hs 1.2 stretch the mesh 10% wider and deeper and 20% taller.
		poseStack.m_85841_(ws, hs, ws);
		WavefrontObject obj = ObjModelManager.getInstance().getModel(this.getOBJModel(stack));
		// The bufferSource argument is overwritten with one taken from the Minecraft client
		// instance, so the caller's value (which may be null) is never used, not even by
		// super.render.
		bufferSource = Minecraft.m_91087_().m_91269_().m_110104_();
		// Only the "tube" group of the OBJ is drawn, using the render type factory from
		// getRenderType.
		ObjRender.renderOverrided(null, obj, "tube", this.getOBJTexture(stack), poseStack, bufferSource, packedLight, getRenderType(), true);
		// Popping here keeps the OBJ scale out of the Geo model pass that follows.
		poseStack.m_85849_();
		super.render(model, animatable, partialTick, type, poseStack, bufferSource, buffer, packedLight, packedOverlay, red, green, blue, alpha);
	}

	/**
	 * Both hooks are package-private, so only subclasses in this package can implement them.
	 */
	abstract ResourceLocation getOBJModel(ItemStack stack);
	abstract ResourceLocation getOBJTexture(ItemStack stack);

	/**
	 * Defaults to RenderBase.CUBE. A subclass in this package can override it to change how the
	 * OBJ pass is drawn.
	 */
	Function<ResourceLocation, RenderType> getRenderType() {
		return RenderBase.CUBE;
	}
}

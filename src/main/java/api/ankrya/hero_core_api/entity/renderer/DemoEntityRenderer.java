/*
 * Draws DemoEntity with GeckoLib. The model, texture and animation file paths come from the
 * entity's synced strings on each call, and RenderBase picks the render type from the entity's
 * render number.
 */
package api.ankrya.hero_core_api.entity.renderer;

import api.ankrya.hero_core_api.entity.demo.DemoEntity;

import com.mojang.blaze3d.vertex.*;

import net.minecraft.client.renderer.*;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib3.model.AnimatedGeoModel;
import software.bernie.geckolib3.renderers.geo.GeoEntityRenderer;

public class DemoEntityRenderer extends GeoEntityRenderer<DemoEntity> {
	public DemoEntityRenderer(EntityRendererProvider.Context context) {
		super(context, new Model());
	}

	@Override
	public RenderType getRenderType(DemoEntity animatable, float partialTick, PoseStack poseStack, MultiBufferSource buffer, VertexConsumer vertexBuilder, int light, ResourceLocation texture) {
		// Ignores the other parameters; for example, render number 2 gives RenderType.m_110473_
		// for the texture.
		return RenderBase.get(animatable.getRenderNumber(), texture);
	}

	/**
	 * Each path string is parsed into a new ResourceLocation on every call, so a malformed string
	 * stored on the entity throws here.
	 */
	static class Model extends AnimatedGeoModel<DemoEntity> {
		@Override
		public ResourceLocation getModelLocation(DemoEntity entity) {
			return new ResourceLocation(entity.getModel());
		}

		@Override
		public ResourceLocation getTextureLocation(DemoEntity entity) {
			return new ResourceLocation(entity.getTextureLocation());
		}

		@Override
		public ResourceLocation getAnimationFileLocation(DemoEntity entity) {
			return new ResourceLocation(entity.getAnimationFile());
		}
	}
}

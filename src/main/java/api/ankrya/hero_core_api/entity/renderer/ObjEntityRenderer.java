/*
 * Draws ObjEntity from an OBJ file that ObjModelManager loads and caches, using the entity's
 * texture and the render type RenderBase picks for its render number.
 */
package api.ankrya.hero_core_api.entity.renderer;

import api.ankrya.hero_core_api.entity.ObjEntity;
import api.ankrya.hero_core_api.entity.renderer.obj.*;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.*;
import net.minecraft.resources.ResourceLocation;

public class ObjEntityRenderer extends EntityRenderer<ObjEntity> {
	public ObjEntityRenderer(EntityRendererProvider.Context context) {
		super(context);
	}

	@Override
	public ResourceLocation m_5478_(ObjEntity entity) {
		return new ResourceLocation(entity.getTextureLocation());
	}

	@Override
	public void m_7392_(ObjEntity entity, float yaw, float partialTick, PoseStack poseStack, MultiBufferSource buffer, int packedLight) {
		// A group of null draws every group, and a fullBright of false keeps packedLight. The
		// parent render runs after the mesh is drawn.
		ObjRender.renderOverrided(entity, ObjModelManager.getInstance().getModel(new ResourceLocation(entity.getModel())), null, m_5478_(entity), poseStack, buffer, packedLight, texture -> RenderBase.get(entity.getRenderNumber(), texture), false);
		super.m_7392_(entity, yaw, partialTick, poseStack, buffer, packedLight);
	}
}

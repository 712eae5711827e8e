/*
 * Writes an OBJ model's faces straight into one vertex buffer. Each corner is transformed by the
 * current pose and gets white colour, the no-overlay value, a single light value and its normal.
 */
package api.ankrya.hero_core_api.entity.renderer.obj;

import com.mojang.blaze3d.vertex.*;
import com.mojang.math.Matrix4f;

import java.util.function.Function;

import net.minecraft.client.renderer.*;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;

public class ObjRender {
	/**
	 * Packed light used in place of packedLight when fullBright is true.
	 */
	private static final int FULL_BRIGHT = 0xF000F0;

	public static void renderOverrided(Entity entity, WavefrontObject obj, String group, ResourceLocation texture, PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, Function<ResourceLocation, RenderType> renderType, boolean fullBright) {
		VertexConsumer buffer = bufferSource.m_6299_(renderType.apply(texture));
		Matrix4f pose = poseStack.m_85850_().m_85861_();
		int light = fullBright ? FULL_BRIGHT : packedLight;
		obj.groups.forEach((name, faces) -> {
			// A non-null group limits drawing to the group with that exact name.
			if (group != null && !group.equals(name)) return;
			for (int[][] face : faces) {
				for (int[] c : face) {
					float[] v = obj.vertices.get(c[0]);
					// A missing texture or normal index, stored as -1, falls back to an all-zero
					// array.
					float[] t = c[1] < 0 ? new float[2] : obj.textures.get(c[1]);
					float[] n = c[2] < 0 ? new float[3] : obj.normals.get(c[2]);
					// V is flipped as 1 - t[1], so an OBJ v of 0.25 becomes 0.75. Corners go out
					// in file order with no triangulation, so each face's corner count has to suit
					// the render type's primitive mode.
					buffer.m_85982_(pose, v[0], v[1], v[2]).m_85950_(1, 1, 1, 1).m_7421_(t[0], 1 - t[1]).m_86008_(OverlayTexture.f_118083_).m_85969_(light).m_5601_(n[0], n[1], n[2]).m_5752_();
				}
			}
		});
	}
}

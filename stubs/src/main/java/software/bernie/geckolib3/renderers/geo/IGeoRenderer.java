// Stand-in for GeckoLib's IGeoRenderer.
package software.bernie.geckolib3.renderers.geo;
import com.mojang.blaze3d.vertex.*;
import net.minecraft.client.renderer.*;
import software.bernie.geckolib3.geo.render.built.*;

public interface IGeoRenderer<T> {
	/**
	 * Abstract here, unlike GeckoLib's default, bone-rendering implementation.
	 */
	void render(GeoModel model, T animatable, float partialTick, RenderType type, PoseStack poseStack, MultiBufferSource bufferSource, VertexConsumer buffer, int light, int overlay, float red, float green, float blue, float alpha);
}

// Stand-in for GeckoLib's GeoEntityRenderer.
package software.bernie.geckolib3.renderers.geo;
import com.mojang.blaze3d.vertex.*;
import java.util.*;
import net.minecraft.client.renderer.*;
import net.minecraft.client.renderer.entity.*;
import net.minecraft.resources.*;
import net.minecraft.world.entity.*;
import software.bernie.geckolib3.core.*;
import software.bernie.geckolib3.core.controller.*;
import software.bernie.geckolib3.geo.render.built.*;
import software.bernie.geckolib3.model.*;

public abstract class GeoEntityRenderer<T extends Entity & IAnimatable> extends EntityRenderer<T> {
	protected AnimatedGeoModel<T> modelProvider;
	public GeoModel lastModel;
	public RenderType lastRenderType;
	public List<String> lastAnimations = new ArrayList<>();

	protected GeoEntityRenderer(EntityRendererProvider.Context context, AnimatedGeoModel<T> modelProvider) { super(context); this.modelProvider = modelProvider; }

	public ResourceLocation m_5478_(T entity) { return modelProvider.getTextureLocation(entity); }

	public RenderType getRenderType(T animatable, float partialTick, PoseStack poseStack, MultiBufferSource buffer, VertexConsumer vertexBuilder, int light, ResourceLocation texture) {
		return RenderType.m_110458_(texture);
	}

	/**
	 * No geometry is drawn; this runs each controller's predicate and records the model, the
	 * render type and the animation names.
	 */
	public void m_7392_(T entity, float yaw, float partialTick, PoseStack poseStack, MultiBufferSource buffer, int light) {
		lastModel = modelProvider.getModel(modelProvider.getModelLocation(entity));
		lastRenderType = getRenderType(entity, partialTick, poseStack, buffer, null, light, m_5478_(entity));
		buffer.m_6299_(lastRenderType);
		lastAnimations.clear();
		for (AnimationController<?> c : entity.getFactory().getOrCreateAnimationData(entity.m_142049_()).controllers) {
			c.process();
			if (c.getCurrentAnimation() != null) lastAnimations.addAll(c.getCurrentAnimation().names);
		}
	}
}

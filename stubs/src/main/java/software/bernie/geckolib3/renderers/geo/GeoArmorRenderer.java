// Stand-in for GeckoLib's GeoArmorRenderer.
package software.bernie.geckolib3.renderers.geo;
import com.mojang.blaze3d.vertex.*;
import java.util.*;
import java.util.function.*;
import net.minecraft.client.renderer.*;
import net.minecraft.resources.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.*;
import software.bernie.geckolib3.core.*;
import software.bernie.geckolib3.geo.render.built.*;
import software.bernie.geckolib3.model.*;
import software.bernie.geckolib3.util.*;

public abstract class GeoArmorRenderer<T extends ArmorItem & IAnimatable> implements IGeoRenderer<T> {
	private static Map<Class<? extends ArmorItem>, Supplier<GeoArmorRenderer>> SUPPLIERS = new HashMap<>();
	private static Map<Class<? extends ArmorItem>, GeoArmorRenderer> RENDERERS = new HashMap<>();
	public String headBone = "armorHead", bodyBone = "armorBody", rightArmBone = "armorRightArm", leftArmBone = "armorLeftArm",
			rightLegBone = "armorRightLeg", leftLegBone = "armorLeftLeg", rightBootBone = "armorRightBoot", leftBootBone = "armorLeftBoot";
	private AnimatedGeoModel<T> modelProvider;
	protected ItemStack itemStack;
	public float widthScale = 1, heightScale = 1;
	// What the last render drew: its visible bones, at which pose-stack depth.
	public List<String> drawnBones = new ArrayList<>();
	public int renders, drawnAtDepth;

	public GeoArmorRenderer(AnimatedGeoModel<T> modelProvider) { this.modelProvider = modelProvider; }
	public static void registerArmorRenderer(Class<? extends ArmorItem> itemClass, Supplier<GeoArmorRenderer> supplier) { SUPPLIERS.put(itemClass, supplier); }
	public static GeoArmorRenderer getRenderer(Class<? extends ArmorItem> itemClass, Entity wearer) { return RENDERERS.computeIfAbsent(itemClass, c -> SUPPLIERS.get(c).get()); }
	public AnimatedGeoModel<T> getGeoModelProvider() { return modelProvider; }
	public ResourceLocation getTextureLocation(T item) { return modelProvider.getTextureLocation(item); }
	/**
	 * Empty body; the cycle is not kept.
	 */
	public void setCurrentModelRenderCycle(EModelRenderCycle cycle) {}
	public float getWidthScale(T animatable) { return widthScale; }
	public float getHeightScale(T animatable) { return heightScale; }
	public GeoArmorRenderer<T> setCurrentItem(LivingEntity entity, ItemStack stack, EquipmentSlot slot) { itemStack = stack; return this; }

	/**
	 * Nothing is drawn; this keeps a count, the stack depth and the names of the visible top-level
	 * bones.
	 */
	public void render(GeoModel model, T animatable, float partialTick, RenderType type, PoseStack poseStack, MultiBufferSource bufferSource, VertexConsumer buffer, int light, int overlay, float red, float green, float blue, float alpha) {
		renders++;
		drawnAtDepth = poseStack.depth();
		drawnBones.clear();
		for (GeoBone b : model.topLevelBones) if (!b.isHidden()) drawnBones.add(b.name);
	}
}

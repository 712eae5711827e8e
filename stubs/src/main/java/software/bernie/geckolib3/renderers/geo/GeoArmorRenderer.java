// Stand-in for GeckoLib 3's GeoArmorRenderer (stubs/): one renderer per armor class; records what it draws.
package software.bernie.geckolib3.renderers.geo;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Supplier;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ItemStack;
import software.bernie.geckolib3.core.IAnimatable;
import software.bernie.geckolib3.geo.render.built.GeoBone;
import software.bernie.geckolib3.geo.render.built.GeoModel;
import software.bernie.geckolib3.model.AnimatedGeoModel;
import software.bernie.geckolib3.util.EModelRenderCycle;

public abstract class GeoArmorRenderer<T extends ArmorItem & IAnimatable> implements IGeoRenderer<T> {
    private static final Map<Class<? extends ArmorItem>, Supplier<GeoArmorRenderer>> SUPPLIERS = new HashMap<>();
    private static final Map<Class<? extends ArmorItem>, GeoArmorRenderer> RENDERERS = new HashMap<>();
    public String headBone = "armorHead", bodyBone = "armorBody", rightArmBone = "armorRightArm", leftArmBone = "armorLeftArm",
            rightLegBone = "armorRightLeg", leftLegBone = "armorLeftLeg", rightBootBone = "armorRightBoot", leftBootBone = "armorLeftBoot";
    private final AnimatedGeoModel<T> modelProvider;
    protected T currentArmorItem;
    protected LivingEntity entityLiving;
    protected ItemStack itemStack;
    protected EquipmentSlot armorSlot;
    public float widthScale = 1, heightScale = 1;
    public EModelRenderCycle renderCycle = EModelRenderCycle.INITIAL;
    /** Bones drawn by the last render, and the pose-stack depth it drew at. */
    public final List<String> drawnBones = new ArrayList<>();
    public int renders, drawnAtDepth;

    public GeoArmorRenderer(AnimatedGeoModel<T> modelProvider) { this.modelProvider = modelProvider; }

    public static void registerArmorRenderer(Class<? extends ArmorItem> itemClass, Supplier<GeoArmorRenderer> supplier) { SUPPLIERS.put(itemClass, supplier); }
    public static GeoArmorRenderer getRenderer(Class<? extends ArmorItem> itemClass, Entity wearer) {
        return RENDERERS.computeIfAbsent(itemClass, c -> {
            Supplier<GeoArmorRenderer> s = SUPPLIERS.get(c);
            if (s == null) throw new IllegalArgumentException("Renderer not registered for item " + c);
            return s.get();
        });
    }

    public AnimatedGeoModel<T> getGeoModelProvider() { return modelProvider; }
    public ResourceLocation getTextureLocation(T item) { return modelProvider.getTextureLocation(item); }
    public void setCurrentModelRenderCycle(EModelRenderCycle cycle) { renderCycle = cycle; }
    public float getWidthScale(T animatable) { return widthScale; }
    public float getHeightScale(T animatable) { return heightScale; }

    @SuppressWarnings("unchecked")
    public GeoArmorRenderer<T> setCurrentItem(LivingEntity entity, ItemStack stack, EquipmentSlot slot) {
        entityLiving = entity; itemStack = stack; armorSlot = slot; currentArmorItem = (T) stack.m_41720_();
        return this;
    }

    public void renderToBuffer(PoseStack poseStack, VertexConsumer buffer, int light, int overlay, float red, float green, float blue, float alpha) {
        GeoModel model = modelProvider.getModel(modelProvider.getModelLocation(currentArmorItem));
        render(model, currentArmorItem, 0, RenderType.m_110452_(getTextureLocation(currentArmorItem)), poseStack, null, buffer, light, overlay, red, green, blue, alpha);
    }

    public void render(GeoModel model, T animatable, float partialTick, RenderType type, PoseStack poseStack, MultiBufferSource bufferSource, VertexConsumer buffer, int light, int overlay, float red, float green, float blue, float alpha) {
        renders++;
        drawnAtDepth = poseStack.depth();
        drawnBones.clear();
        for (GeoBone b : model.topLevelBones) if (!b.isHidden()) drawnBones.add(b.name);
    }
}

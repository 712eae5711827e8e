/*
 * Replaces the first-person arm for players whose chest item is a GeckoLib animated armor.
 * renderArmEvent draws only the requested arm of the armor model and cancels the vanilla arm.
 * renderPlayerEvent draws the player's skin arm through renderPlayerArm while the player is
 * invisible. Both handlers first ask isAbleItem, which skips items flagged in their tag or named
 * in two static blocklists. The hard-coded mod id and the config entries join those lists only
 * inside renderArmEvent, so until the first arm event renderPlayerEvent sees only ids added
 * through addDisableMod and addDisableItem.
 */
package api.ankrya.hero_core_api.event;

import api.ankrya.hero_core_api.common.config.DisableRenderHandModConfig;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Vector3f;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import net.minecraft.client.Minecraft;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.player.PlayerRenderer;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.util.Mth;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.HumanoidArm;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RenderArmEvent;
import net.minecraftforge.client.event.RenderHandEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.ForgeRegistries;

import software.bernie.geckolib3.core.IAnimatable;
import software.bernie.geckolib3.core.util.Color;
import software.bernie.geckolib3.geo.render.built.GeoModel;
import software.bernie.geckolib3.renderers.geo.GeoArmorRenderer;
import software.bernie.geckolib3.util.EModelRenderCycle;

@Mod.EventBusSubscriber(Dist.CLIENT)
public class RenderRiderHandEvent {
    /**
     * Static and never cleared, so each entry lasts for the session and is shared by both
     * handlers; ModID holds namespaces and ModItem holds full registry ids.
     */
    private static List<String> ModID = new ArrayList<>();
    private static List<String> ModItem = new ArrayList<>();

    @SubscribeEvent
    public static void renderArmEvent(RenderArmEvent event) {
        if (event.getPlayer() == null) {
            return;
        }

        AbstractClientPlayer abstractClientPlayer = event.getPlayer();
        PoseStack poseStack = event.getPoseStack();
        MultiBufferSource bufferSource = event.getMultiBufferSource();
        int packedLight = event.getPackedLight();

        ItemStack chest = abstractClientPlayer.m_6844_(EquipmentSlot.CHEST);

        if (!ModID.contains("kamen_rider_series_craft")) {
            ModID.add("kamen_rider_series_craft");
        }

        // The config is read again on every arm event. Each id is trimmed, so "a, b" stores "b".
        addDisableFromConfig();

        // The pose pushed here is popped on both the early return and the normal exit, so the
        // stack stays balanced.
        poseStack.m_85836_();
        if (!isAbleItem(chest)) {
            poseStack.m_85849_();
            return;
        }
        // Non-animated chest items fall through without canceling, so the vanilla arm still draws.
        // Animated ones must also be ArmorItem, because the casts below assume it.
        if (chest.m_41720_() instanceof IAnimatable animatable) {
            // render only the requested arm of the armor model
            final GeoArmorRenderer geoArmorRender = GeoArmorRenderer.getRenderer(((ArmorItem)animatable).getClass(), abstractClientPlayer);
            final GeoModel geomodel = geoArmorRender.getGeoModelProvider().getModel(geoArmorRender.getGeoModelProvider().getModelLocation(animatable));

            poseStack.m_85837_(0, 1.5, 0);

            // Translate then scale maps a model point (x, y, z) to (-x, 1.5 - y, z); for example
            // (0.2, 1.0, 0) lands at (-0.2, 0.5, 0).
            poseStack.m_85841_(-1, -1, 1);

            // INITIAL is set only around this one render call and switched to REPEATED right after
            // it.
            geoArmorRender.setCurrentModelRenderCycle(EModelRenderCycle.INITIAL);

            RenderSystem.m_157456_(0, geoArmorRender.getTextureLocation((ArmorItem) animatable));
            Color renderColor = Color.WHITE;
            VertexConsumer buffer = bufferSource.m_6299_(RenderType.m_110473_(geoArmorRender.getTextureLocation((ArmorItem) animatable)));
            // The vertex consumer and the render type passed to render are built from the same
            // armor texture.
            RenderType renderType = RenderType.m_110473_(geoArmorRender.getTextureLocation((ArmorItem) animatable));

            geomodel.getBone(geoArmorRender.headBone).get().setHidden(true);
            geomodel.getBone(geoArmorRender.bodyBone).get().setHidden(true);
            // For a right arm only the right arm bone stays visible; for any other value only the
            // left one does.
            geomodel.getBone(geoArmorRender.rightArmBone).get().setHidden(event.getArm() != HumanoidArm.RIGHT);
            geomodel.getBone(geoArmorRender.leftArmBone).get().setHidden(event.getArm() == HumanoidArm.RIGHT);
            geomodel.getBone(geoArmorRender.rightLegBone).get().setHidden(true);
            geomodel.getBone(geoArmorRender.leftLegBone).get().setHidden(true);
            geomodel.getBone(geoArmorRender.rightBootBone).get().setHidden(true);
            geomodel.getBone(geoArmorRender.leftBootBone).get().setHidden(true);


            // Both arm bones are zeroed so they draw in their rest pose whatever rotation they
            // were left with.
            geomodel.getBone(geoArmorRender.rightArmBone).get().setRotationX(0);
            geomodel.getBone(geoArmorRender.rightArmBone).get().setRotationY(0);
            geomodel.getBone(geoArmorRender.rightArmBone).get().setRotationZ(0);

            geomodel.getBone(geoArmorRender.leftArmBone).get().setRotationX(0);
            geomodel.getBone(geoArmorRender.leftArmBone).get().setRotationY(0);
            geomodel.getBone(geoArmorRender.leftArmBone).get().setRotationZ(0);

            // WHITE gives 1.0 for each color factor, so the texture is drawn untinted.
            geoArmorRender.render(geomodel, animatable, 0.0f, renderType, poseStack, Minecraft.m_91087_().m_91269_().m_110104_(), buffer, packedLight, OverlayTexture.f_118083_, renderColor.getRed() / 255F, renderColor.getGreen() / 255F, renderColor.getBlue() / 255F, renderColor.getAlpha() / 255F);

            geoArmorRender.setCurrentModelRenderCycle(EModelRenderCycle.REPEATED);

            // Canceling stops the vanilla arm from drawing under the armor arm.
            event.setCanceled(true);
        }
        poseStack.m_85849_();
    }

    @SubscribeEvent
    public static void renderPlayerEvent(RenderHandEvent event) {
        Minecraft mc = Minecraft.m_91087_();
        if (mc != null && mc.f_91074_ != null) {
            final LocalPlayer player = mc.f_91074_;

            final PoseStack poseStack = event.getPoseStack();
            // Packed Light
            final int packedLightIn = event.getPackedLight();
            // Equipped Progress
            final float equippedProgress = event.getEquipProgress();
            final float swingProgress = event.getSwingProgress();

            final ItemStack item = event.getItemStack();
            final InteractionHand hand = event.getHand();
            final MultiBufferSource buffsource = event.getMultiBufferSource();

            ItemStack chest = player.m_6844_(EquipmentSlot.CHEST);

            if (!isAbleItem(chest)) {
                return;
            }
            // The bare arm is drawn only while the player is invisible, and only for an animated
            // chest item.
            if (player.m_20145_()) {
                if (chest.m_41720_() instanceof IAnimatable) {
                    poseStack.m_85836_();
                    // It is drawn only for the main hand with an empty stack, and only while
                    // m_150108_ is false.
                    if (!player.m_150108_() && item.m_41619_() && hand == InteractionHand.MAIN_HAND) {
                        renderPlayerArm(poseStack, buffsource, packedLightIn, equippedProgress, swingProgress, player.m_5737_());
                    }
                    poseStack.m_85849_();
                }
            }
        }
    }

    public static void renderPlayerArm(PoseStack pMatrixStack, MultiBufferSource pBuffer, int pCombinedLight, float pEquippedProgress, float pSwingProgress, HumanoidArm pSide) {
        // Renders the player's own arm in first person
        boolean rightArm = pSide != HumanoidArm.LEFT;
        // side mirrors every x offset and rotation, so one set of constants serves both arms.
        float side = rightArm ? 1.0F : -1.0F;
        // With swing progress 0.25, swingRoot is 0.5, swingX is -0.3, swingY is 0, swingZ is about
        // -0.28, and the x shift is 0.34 times side. At 0 all swing terms vanish, giving
        // (0.64·side, -0.6 - 0.6·equip, -0.72).
        float swingRoot = Mth.m_14116_(pSwingProgress);
        float swingX = -0.3F * Mth.m_14031_(swingRoot * (float) Math.PI);
        float swingY = 0.4F * Mth.m_14031_(swingRoot * ((float) Math.PI * 2F));
        float swingZ = -0.4F * Mth.m_14031_(pSwingProgress * (float) Math.PI);
        pMatrixStack.m_85837_(side * (swingX + 0.64000005F), swingY + -0.6F + pEquippedProgress * -0.6F, swingZ + -0.71999997F);
        pMatrixStack.m_85845_(Vector3f.f_122225_.m_122240_(side * 45.0F));
        float swingRoll = Mth.m_14031_(pSwingProgress * pSwingProgress * (float) Math.PI);
        float swingYaw = Mth.m_14031_(swingRoot * (float) Math.PI);
        pMatrixStack.m_85845_(Vector3f.f_122225_.m_122240_(side * swingYaw * 70.0F));
        pMatrixStack.m_85845_(Vector3f.f_122227_.m_122240_(side * swingRoll * -20.0F));
        AbstractClientPlayer clientplayerentity = Minecraft.m_91087_().f_91074_;

        // The player's skin texture is bound before the arm is drawn, so the arm uses the skin
        // instead of the armor texture.
        RenderSystem.m_157456_(0, clientplayerentity.m_108560_());
        // These fixed offsets and rotations turn the arm from the swing frame into the pose used
        // to draw it in first person.
        pMatrixStack.m_85837_(side * -1.0F, 3.6F, 3.5D);
        pMatrixStack.m_85845_(Vector3f.f_122227_.m_122240_(side * 120.0F));
        pMatrixStack.m_85845_(Vector3f.f_122223_.m_122240_(200.0F));
        pMatrixStack.m_85845_(Vector3f.f_122225_.m_122240_(side * -135.0F));
        pMatrixStack.m_85837_(side * 5.6F, 0.0D, 0.0D);
        PlayerRenderer playerrenderer = (PlayerRenderer) Minecraft.m_91087_().m_91290_().<AbstractClientPlayer>m_114382_(clientplayerentity);
        if (rightArm) {
            playerrenderer.m_117770_(pMatrixStack, pBuffer, pCombinedLight, clientplayerentity);
        } else {
            playerrenderer.m_117813_(pMatrixStack, pBuffer, pCombinedLight, clientplayerentity);
        }
    }

    public static boolean isAbleItem(ItemStack chest) {
        // Returns true only when the stack's boolean tag "renderArmUse" is false, its full id such
        // as "mod:item" is absent from ModItem, and its namespace "mod" is absent from ModID.
        return !chest.m_41784_().m_128471_("renderArmUse") && !ModItem.contains(itemFromId(chest)) && !ModID.contains(itemFromMod(chest));
    }

    private static String itemFromMod(ItemStack stack) {
        // requireNonNull throws if the registry gives no key for the item, so unregistered items
        // never reach the list checks.
        return Objects.requireNonNull(ForgeRegistries.ITEMS.getKey(stack.m_41720_())).m_135827_();
    }

    private static String itemFromId(ItemStack stack) {
        return Objects.requireNonNull(ForgeRegistries.ITEMS.getKey(stack.m_41720_())).toString();
    }

    /**
     * Nothing checks for duplicates here; an id already listed is added again, which does not
     * change contains.
     */
    public static void addDisableMod(String modid) {
        ModID.add(modid);
    }

    public static void addDisableItem(String itemid) {
        ModItem.add(itemid);
    }

    private static void addDisableFromConfig() {
        // Both config values are comma-separated, and each trimmed piece is added only if it is
        // not already listed.
        String modids = DisableRenderHandModConfig.MODID.get();
        // Each call adds only the entries that are still missing, so reloading the config on every
        // arm event does not grow the lists without bound.
        String[] modidList = modids.split(",");
        for (String modid : modidList) {
            if (!ModID.contains(modid.trim())) {
                ModID.add(modid.trim());
            }
        }
        String itemid = DisableRenderHandModConfig.ITEMID.get();
        String[] itemidList = itemid.split(",");
        for (String id : itemidList) {
            if (!ModItem.contains(id.trim())) {
                ModItem.add(id.trim());
            }
        }
    }
}

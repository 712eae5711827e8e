/*
 * Drives client-side features through the shared TestWorld. The DEMO item's modes 4 to 6 spawn
 * display entities or start a camera and player animation, and other helpers play sounds, render
 * armor and hands, and schedule tasks. Each test then ticks the world and checks the client copy,
 * its renderer, or the recorded sounds, vertices and packets. The spawned and assertGoneAfter
 * helpers hold the shared checks for display entities, and armor and armCanceled set the client
 * chest slot.
 */
package api.ankrya.hero_core_api;

import static api.ankrya.hero_core_api.TestWorld.*;
import static api.ankrya.hero_core_api.help.SimpleControl.*;
import static net.minecraftforge.common.MinecraftForge.EVENT_BUS;
import static org.junit.jupiter.api.Assertions.*;

import api.ankrya.hero_core_api.common.SetupAnimationsProcedure;
import api.ankrya.hero_core_api.common.config.DisableRenderHandModConfig;
import api.ankrya.hero_core_api.common.json.*;
import api.ankrya.hero_core_api.common.json.AnimationData.*;
import api.ankrya.hero_core_api.entity.ObjEntity;
import api.ankrya.hero_core_api.entity.demo.DemoEntity;
import api.ankrya.hero_core_api.entity.renderer.DemoEntityRenderer;
import api.ankrya.hero_core_api.event.*;
import api.ankrya.hero_core_api.help.*;
import api.ankrya.hero_core_api.init.*;
import api.ankrya.hero_core_api.item.DemoObjArmor;
import api.ankrya.hero_core_api.message.CameraSetupMessage;
import com.mojang.blaze3d.vertex.PoseStack;
import dev.kosmx.playerAnim.api.layered.*;
import dev.kosmx.playerAnim.minecraftApi.PlayerAnimationAccess;
import java.nio.file.*;
import java.util.List;
import net.minecraft.client.Camera;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.*;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.client.event.*;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;
import org.junit.jupiter.api.Test;
import software.bernie.geckolib3.renderers.geo.GeoArmorRenderer;

// Display entities, camera and player animation, loop sounds, armor rendering, effect and delayed task.
class ClientFeaturesTest {
	/**
	 * Uses the DEMO item in the given mode, takes the newest entity in the server level, and
	 * checks its class, that m_37282_ and m_20202_ both return the player, and that the render
	 * number is 4.
	 */
	static DemoEntity spawned(int mode, Class<?> type) {
		use(player(), mode);
		List<Entity> all = level().entities();
		// Relies on entities() listing in insertion order, so the last entry is the one the use
		// just added.
		DemoEntity e = (DemoEntity) all.get(all.size() - 1);
		assertEquals(type, e.getClass());
		assertSame(player(), e.m_37282_());
		assertSame(player(), e.m_20202_());
		assertEquals(4, e.getRenderNumber());
		return e;
	}

	/**
	 * Ticks one short of the lifetime and checks the entity still lives, then ticks once more and
	 * checks it is gone from the client level too; 300 means 299 ticks, then 1.
	 */
	static void assertGoneAfter(DemoEntity e, int ticks) {
		tick(ticks - 1);
		assertTrue(e.m_6084_());
		tick(1);
		assertFalse(e.m_6084_());
		assertNull(mc.f_91073_.m_6815_(e.m_142049_()));
	}

	@Test
	void modeFourSpawnsADemoEntityForThreeHundredTicks() {
		assertGoneAfter(spawned(4, DemoEntity.class), 300);
	}

	@Test
	void modeFiveSpawnsAnObjEntityForThirtyTicksDrawnFromItsObjFaces() {
		ObjEntity e = (ObjEntity) spawned(5, ObjEntity.class);
		// One tick lets the spawn reach the client, so the renderer draws the client copy.
		tick(1);
		Entity copy = mc.f_91073_.m_6815_(e.m_142049_());
		// Clears the recording buffer so only this draw's vertices are counted.
		mc.m_91269_().m_110104_().vertices.clear();
		mc.m_91290_().m_114382_(copy).m_7392_(copy, 0, 0, new PoseStack(), mc.m_91269_().m_110104_(), 0);
		assertEquals(20, mc.m_91269_().m_110104_().vertices.get(RenderType.m_110458_(new ResourceLocation("hero_core_api:models/util/test_armor.png"))).size());
		// 29 rather than 30, because the tick above already used one of the entity's 30 ticks.
		assertGoneAfter(e, 29);
	}

	@Test
	void addDemoEntityHoldsSyncsAndRendersItsValues() {
		// The player's position is set first, so the new entity takes 3, 4, 5 from it.
		player().m_6027_(3, 4, 5);
		DemoEntity e = SimpleControl.AddDemoEntity(player(), level(), "hero_core_api:geo/blank.geo.json", "hero_core_api:animations/blank.animation.json", "hero_core_api:models/util/test_armor.png", "walk", 40, true, 2);
		assertEquals(List.of(3.0, 4.0, 5.0, 40), List.of(e.m_20185_(), e.m_20186_(), e.m_20189_(), e.getDeadTime()));
		level().m_47205_(e);
		// Set before ticking so that the dying state is synced with the next tick.
		e.setDying(true);
		tick(1);
		DemoEntity copy = (DemoEntity) mc.f_91073_.m_6815_(e.m_142049_());
		// Both flags on the client copy show that they travelled with the entity.
		assertTrue(copy.isDying() && copy.isAutoClear());
		DemoEntityRenderer renderer = (DemoEntityRenderer) mc.m_91290_().m_114382_(copy);
		renderer.m_7392_(copy, 0, 0, new PoseStack(), mc.m_91269_().m_110104_(), 0);
		// blank.geo.json gives 8 top-level bones, and the render type and animation list come from
		// the entity's texture and animation name.
		assertEquals(8, renderer.lastModel.topLevelBones.size());
		assertEquals(RenderType.m_110473_(new ResourceLocation(copy.getTextureLocation())), renderer.lastRenderType);
		assertEquals(List.of("walk"), renderer.lastAnimations);
		// With false where the first call passed true, and a time of 2, a dying entity is still
		// alive after 5 ticks.
		DemoEntity kept = SimpleControl.AddDemoEntity(player(), level(), "", "", "", "", 2, false, 0);
		level().m_47205_(kept);
		kept.setDying(true);
		tick(5);
		assertTrue(kept.m_6084_());
		// Discarded by hand so that it does not stay in the shared world for later tests.
		kept.m_146870_();
	}

	@Test
	void modeSixPlaysTheCameraForItsLengthAndThePlayerAnimation() {
		Camera camera = mc.camera;
		// Resets are counted relative to the start because the camera is shared across tests.
		int resets = camera.resets;
		HeroCoreApiMod.PACKET_HANDLER.sent.clear();
		use(player(), 6);
		// On the server player, mode 6 first sends a CameraSetupMessage, which then drives the
		// client camera.
		assertInstanceOf(CameraSetupMessage.class, HeroCoreApiMod.PACKET_HANDLER.sent.get(0));
		tick(1);
		// After 20 ticks, yaw, pitch and roll are 20 times their values after one tick (2 to 40,
		// -0.5 to -10), and the camera sits 0.1 behind the player on z.
		assertArrayEquals(new float[] { 2, 1, -0.5f }, new float[] { camera.yaw, camera.pitch, camera.roll });
		assertEquals(-0.1, camera.f_90552_.f_82481_ - mc.f_91074_.m_20189_(), 1e-6);
		tick(19);
		assertArrayEquals(new float[] { 40, 20, -10 }, new float[] { camera.yaw, camera.pitch, camera.roll });
		// 1 + 19 + 20 = 40 ticks leave no reset; the reset comes on tick 41, and one tick later
		// the camera yaw follows the player's m_146908_ again.
		tick(20);
		assertEquals(0, camera.resets - resets);
		tick(1);
		assertEquals(1, camera.resets - resets);
		tick(1);
		assertEquals(mc.f_91074_.m_146908_(), camera.yaw);

		// An animation id with nothing behind it still causes one more reset within 2 ticks.
		new CameraSetupEvent("hero_core_api:none", mc.f_91074_);
		tick(2);
		assertEquals(2, camera.resets - resets);
		// Halfway between two keyframes with null rotations, the result's rotation stays null
		// rather than failing.
		assertNull(CameraAnimationUtils.getKeyframeAtTime(null, new BoneAnimation(List.of(new Keyframe(0, null, null), new Keyframe(2, null, null))), 1).getRotation());
		HeroCoreApiMod.PACKET_HANDLER.sent.clear();
		// On the client player, mode 6 sends no packet but still sets the player animation layer,
		// whose animation is named "new".
		use(mc.f_91074_, 6);
		assertTrue(HeroCoreApiMod.PACKET_HANDLER.sent.isEmpty());
		ModifierLayer<?> layer = (ModifierLayer<?>) PlayerAnimationAccess.getPlayerAssociatedData(mc.f_91074_).get(SetupAnimationsProcedure.LAYER);
		assertEquals("new", ((KeyframeAnimationPlayer) layer.getAnimation()).getData().name);
	}

	/**
	 * Lists each playing sound's path, adding ! when m_7775_ is false, sorted so that play order
	 * does not matter.
	 */
	static String playing() {
		return String.join(" ", mc.m_91106_().playing.stream().map(s -> s.m_7904_().m_135815_() + (s.m_7775_() ? "" : "!")).sorted().toList());
	}

	@Test
	void loopSoundsFollowTheirEntityUntilStopped() {
		SoundPlay("hero_core_api:a", player(), false);
		assertEquals("a", playing());
		// Playing a again while it is still on leaves a single entry for it.
		SoundPlay("hero_core_api:b", player(), true);
		SoundPlay("hero_core_api:a", player(), false);
		assertEquals("a b", playing());
		// Stops only a, and the separate stop call then clears b.
		SoundStopToOne("hero_core_api:a", player());
		assertEquals("b", playing());
		SoundStop("hero_core_api:b", player());
		Mob mob = spawn(0, 0, 0);
		SoundPlay("hero_core_api:c", (Entity) mob, false);
		tick(2);
		// After 2 ticks, the sound's x equals the client mob's x, which moved each tick, so the
		// sound follows its entity.
		assertEquals(mc.f_91073_.m_6815_(mob.m_142049_()).m_20185_(), mc.m_91106_().playing.get(0).m_7772_());
		mob.m_146870_();
		tick(1);
		HeroCoreApiMod.PACKET_HANDLER.sent.clear();
		// On the client player, a play and stop leave nothing playing and send no packet.
		SoundPlay("hero_core_api:a", mc.f_91074_, false);
		SoundStopToOne("hero_core_api:a", mc.f_91074_);
		assertTrue(playing().isEmpty() && HeroCoreApiMod.PACKET_HANDLER.sent.isEmpty());
	}

	@Test
	void playerMoveSetsTheClientMotion() {
		// No tick is needed before checking; the motion is already on the client player.
		playerMove(player(), 0.5f, 1.5f, -0.25f);
		assertEquals(new Vec3(0.5, 1.5, -0.25).toString(), mc.f_91074_.m_20184_().toString());
	}

	static ItemStack armor(String id) {
		// A null id uses the registered DEMO_OBJ_ARMOR, and any other id registers a new
		// DemoObjArmor under that id so the hand config can match it. The client chest gets one
		// stack, and a separate stack of the same item is returned.
		Item item = id == null ? HeroCoreApiModItems.DEMO_OBJ_ARMOR.get() : new DemoObjArmor(EquipmentSlot.CHEST, new Item.Properties());
		if (id != null) ForgeRegistries.ITEMS.register(new ResourceLocation(id), item);
		mc.f_91074_.m_8061_(EquipmentSlot.CHEST, new ItemStack(item));
		return new ItemStack(item);
	}

	/**
	 * Forge's post returns true when the event was canceled, meaning the vanilla arm was not
	 * drawn.
	 */
	static boolean armCanceled(ItemStack chest) {
		mc.f_91074_.m_8061_(EquipmentSlot.CHEST, chest);
		return EVENT_BUS.post(new RenderArmEvent(new PoseStack(), mc.m_91269_().m_110104_(), 0, mc.f_91074_, HumanoidArm.LEFT));
	}

	@Test
	void objArmorDrawsTheScaledTubeThenTheGeoModel() {
		ItemStack boots = armor(null);
		GeoArmorRenderer r = GeoArmorRenderer.getRenderer(DemoObjArmor.class, player()).setCurrentItem(player(), boots, EquipmentSlot.FEET);
		mc.m_91269_().m_110104_().vertices.clear();
		// The width and height scales of 2 and 3 are set before rendering, so the recorded vertex
		// positions reflect them.
		r.widthScale = 2;
		r.heightScale = 3;
		r.render(r.getGeoModelProvider().getModel(new ResourceLocation("hero_core_api:geo/blank.geo.json")), boots.m_41720_(), 0, null, new PoseStack(), null, null, 0, 0, 1, 1, 1, 1);
		List<double[]> v = mc.m_91269_().m_110104_().vertices.get(RenderType.m_110458_(new ResourceLocation("hero_core_api:models/util/test_armor.png")));
		// 16 vertices are recorded for the test_armor texture, followed by exactly one render and
		// one draw at the checked depth.
		assertEquals(16, v.size());
		assertArrayEquals(new double[] { 0.5, 1.5, -0.5, 0xF000F0 }, v.get(2));
		assertEquals(List.of(1, 1), List.of(r.renders, r.drawnAtDepth));
	}

	@Test
	void firstPersonArmShowsOnlyThatBoneUnlessDisabled() throws Exception {
		// With no config, the demo armor cancels the vanilla arm and draws only the armorLeftArm
		// bone.
		assertTrue(armCanceled(armor(null)));
		assertEquals(List.of("armorLeftArm"), GeoArmorRenderer.getRenderer(DemoObjArmor.class, mc.f_91074_).drawnBones);
		// The file is deleted right after registering, so its values must already be read by then;
		// itemid lists demo_obj_armor.
		Path file = Files.createDirectories(Path.of("config")).resolve("renderGeoArmorHand.toml");
		Files.writeString(file, "[GeoArmorRenderHand-DisableId]\nitemid = \"a:b, hero_core_api:demo_obj_armor\"\n");
		ModLoadingContext.get().registerConfig(null, DisableRenderHandModConfig.SPEC, "renderGeoArmorHand.toml");
		Files.delete(file);
		// Each path stops the cancel: the config list, a disabled namespace ("other"), a disabled
		// item id, and an empty chest.
		RenderRiderHandEvent.addDisableMod("other");
		RenderRiderHandEvent.addDisableItem("third:armor");
		assertFalse(armCanceled(armor(null)) || armCanceled(armor("other:armor")) || armCanceled(armor("third:armor")) || armCanceled(ItemStack.f_41583_));

		// With hand:armor worn and m_6842_ true on the player, one main-hand RenderHandEvent draws
		// the right arm once; the flag is set back afterwards.
		armor("hand:armor");
		mc.f_91074_.m_6842_(true);
		int arms = mc.m_91290_().playerRenderer.rightArms;
		EVENT_BUS.post(new RenderHandEvent(InteractionHand.MAIN_HAND, new PoseStack(), null, 0, 0, 0, 0, 0, ItemStack.f_41583_));
		assertEquals(1, mc.m_91290_().playerRenderer.rightArms - arms);
		mc.f_91074_.m_6842_(false);
	}

	@Test
	void systemStandAndDelayedTask() {
		// The second call passes the client lookup of id -1 and must not throw.
		SimpleControl.AddSystemStand(player(), 100);
		SimpleControl.AddSystemStand(mc.f_91073_.m_6815_(-1), 100);
		assertEquals(100, player().m_21124_(EffectsInit.SYSTEM_STAND.get()).m_19557_());
		int[] runs = { 0 };
		// With a delay of 3, the task has not run after 2 ticks, and after 6 ticks it has run
		// exactly once.
		new WaitToRunWithPlayer(() -> runs[0]++, 3, player());
		tick(2);
		assertEquals(0, runs[0]);
		tick(4);
		assertEquals(1, runs[0]);
	}
}

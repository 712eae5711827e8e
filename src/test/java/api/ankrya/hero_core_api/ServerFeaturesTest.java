/*
 * Checks server-driven features in the shared TestWorld: registrations, ctrl-scroll mode
 * switching, time stop and slow, freezing, server tick speed, rewind through Reverse, the player
 * flags and item throwing. Most tests act on the server player, then tick and compare the client
 * copy or the action bar. Tests that change shared statics (Screen.controlDown, SlowTimeRate,
 * server speed, ThrowItem) set them back before ending.
 */
package api.ankrya.hero_core_api;

import static api.ankrya.hero_core_api.TestWorld.*;
import static api.ankrya.hero_core_api.help.SimpleControl.*;
import static org.junit.jupiter.api.Assertions.*;

import api.ankrya.hero_core_api.common.config.DisableRenderHandModConfig;
import api.ankrya.hero_core_api.help.Reverse;
import api.ankrya.hero_core_api.help.SimpleControl;
import api.ankrya.hero_core_api.init.HeroCoreApiModItems;
import api.ankrya.hero_core_api.interfaces.LEInterface;
import api.ankrya.hero_core_api.item.DemoItem;
import api.ankrya.hero_core_api.network.HeroCoreApiModVariables;
import com.mojang.blaze3d.vertex.PoseStack;
import java.util.*;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.renderer.entity.player.PlayerRenderer;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.*;
import net.minecraftforge.registries.ForgeRegistries;
import org.junit.jupiter.api.Test;

// Loading, mode change, time control, rewind and player flags, in the started world.
class ServerFeaturesTest {
	@Test
	void modLoadsWithItsRegistrationsMessagesAndConfig() {
		for (String id : List.of("demo", "demo_obj_armor"))
			assertNotNull(ForgeRegistries.ITEMS.getValue(new ResourceLocation("hero_core_api", id)));
		for (String id : List.of("demo_entity", "obj_entity"))
			assertNotNull(ForgeRegistries.ENTITIES.getValue(new ResourceLocation("hero_core_api", id)));
		assertNotNull(ForgeRegistries.MOB_EFFECTS.getValue(new ResourceLocation("hero_core_api:system_stand")));
		assertEquals(List.of("CameraSetupMessage", "ModeChangeMessage", "LoopSoundMessage", "LoopSoundMessageWithEntity", "LoopSoundStopMessage", "MoveMessage", "PlayerVariablesSyncMessage", "WorldSavedDataSyncMessage"),
				HeroCoreApiMod.PACKET_HANDLER.messages.stream().map(Class::getSimpleName).toList());
		assertEquals("kamen_rider_series_craft", DisableRenderHandModConfig.MODID.get());
		// The server held by HeroCoreApiMod runs the same level as the test player.
		assertSame(TestWorld.player().f_19853_, HeroCoreApiMod.server.level);
	}

	static ItemStack hold(Item item, int maxMode) {
		// Only the server stack gets max_mode; the client holds a plain stack of the same item,
		// and scroll reads the mode back from the server stack.
		ItemStack server = new ItemStack(item), client = new ItemStack(item);
		server.m_41784_().m_128405_("max_mode", maxMode);
		player().m_8061_(EquipmentSlot.MAINHAND, server);
		mc.f_91074_.m_8061_(EquipmentSlot.MAINHAND, client);
		return server;
	}

	int scroll(ItemStack stack, double delta) {
		// mc.scroll returns whether the wheel was consumed.
		assertTrue(mc.scroll(delta));
		return stack.m_41784_().m_128451_("mode");
	}

	@Test
	void ctrlWheelStepsTheDemoItemModeWithItsActionBarLineAndTooltip() {
		ItemStack stack = hold(HeroCoreApiModItems.DEMO.get(), 0);
		Screen.controlDown = true;
		Set<String> lines = new HashSet<>();
		// DEMO with max_mode 0 still cycles seven modes, 0 to 6; the seventh scroll wraps to 0,
		// and each mode gives a different action-bar line.
		for (int i = 1; i <= 7; i++) {
			assertEquals(i % 7, scroll(stack, 1));
			lines.add(player().actionBar.getString());
		}
		assertEquals(7, lines.size());
		// Scrolling back from 0 wraps to 6.
		assertEquals(6, scroll(stack, -1));
		List<Component> tooltip = new ArrayList<>();
		stack.m_41720_().m_7373_(stack, null, tooltip, null);
		assertEquals("功能：测试功能", tooltip.get(0).getString());
		Screen.controlDown = false;
		// Without ctrl, the wheel is not consumed and the mode stays at 6.
		assertFalse(mc.scroll(1));
		assertEquals(6, stack.m_41784_().m_128451_("mode"));
	}

	@Test
	void anotherItemWrapsAtTheMaxModeInItsTagAtBothEnds() {
		ItemStack stack = hold(new DemoItem(), 2);
		Screen.controlDown = true;
		// With max_mode 2, forward goes 1, 2, then wraps to 0, and back from 0 goes to 2.
		assertEquals(List.of(1, 2, 0, 2), List.of(scroll(stack, 1), scroll(stack, 1), scroll(stack, 1), scroll(stack, -1)));
		Screen.controlDown = false;
	}

	/**
	 * Server level, client level and action bar must all agree on the mode.
	 */
	static void assertTime(int timeStop, String line) {
		assertEquals(timeStop, HeroCoreApiModVariables.WorldVariables.get(level()).timeStop);
		assertEquals(timeStop, HeroCoreApiModVariables.WorldVariables.get(mc.f_91073_).timeStop);
		assertEquals(line, player().actionBar.getString());
	}

	/**
	 * Counts the change in f_19797_ for the mob and the player over the given number of server
	 * ticks.
	 */
	static void assertTicks(int ticks, Mob mob, int mobTicks, int playerTicks) {
		int m = mob.f_19797_, p = player().f_19797_;
		tick(ticks);
		assertEquals(mobTicks, mob.f_19797_ - m);
		assertEquals(playerTicks, player().f_19797_ - p);
	}

	@Test
	void demoItemModeOneCyclesTimeStopSlowAndNormal() {
		Mob mob = spawn(5, 0, 5);
		use(player(), 1);
		assertTime(-1, "§7时停");
		double x = mob.m_20185_();
		// During time stop, the mob counts no ticks and keeps its x while the player counts all
		// 20.
		assertTicks(20, mob, 0, 20);
		assertEquals(x, mob.m_20185_());
		use(player(), 1);
		assertTime(1, "§7时缓");
		// The counts fit the rate as mob ticks per second against 20 server ticks per second: 5
		// gives 2 in 8, and 15 gives 15 in 20. 40 is held to one mob tick per server tick, so 2 in
		// 2.
		SimpleControl.SlowerTimerRateControl(5);
		assertTicks(8, mob, 2, 8);
		SimpleControl.SlowerTimerRateControl(15);
		assertTicks(20, mob, 15, 20);
		SimpleControl.SlowerTimerRateControl(40);
		assertTicks(2, mob, 2, 2);
		// The player who started the slow is not flagged through core$getIsDIO.
		assertFalse(((LEInterface) player()).core$getIsDIO());
		use(player(), 1);
		assertTime(0, "§7正常");
		assertTicks(4, mob, 4, 4);
		assertFalse(((LEInterface) player()).core$getIsDIO() || ((LEInterface) player()).core$getClockUp());
		// Restores the static default so later tests start from 100.
		HeroCoreApiModVariables.SlowTimeRate = 100;
		mob.m_146870_();
	}

	@Test
	void freezeStopsOnlyLivingEntitiesAndServerSpeedStretchesTicks() {
		Mob mob = spawn(0, 0, 5);
		SimpleControl.FreezeTick(mob, true);
		// Freezing a non-living ItemEntity is accepted without error; only the mob stops counting
		// ticks.
		SimpleControl.FreezeTick(new ItemEntity(level(), 0, 0, 0, ItemStack.f_41583_), true);
		assertTicks(3, mob, 0, 3);
		SimpleControl.FreezeTick(mob, false);
		assertTicks(1, mob, 1, 1);
		mob.m_146870_();
		// At speed 10, 3 ticks take at least 300 ms (100 ms each); at 20, they finish under 100
		// ms.
		SimpleControl.setServerSpeed(10);
		long start = System.nanoTime();
		tick(3);
		assertTrue(System.nanoTime() - start >= 300_000_000L);
		SimpleControl.setServerSpeed(20);
		start = System.nanoTime();
		tick(3);
		assertTrue(System.nanoTime() - start < 100_000_000L);
	}

	static void walk(int ticks) {
		for (int i = 0; i < ticks; i++) {
			player().m_6027_(i, 0, 0);
			// Health falls linearly from 20 to 12; for 40 ticks, step i has 20 - i*8/39 and x
			// equal to i.
			player().m_21153_(20 - i * 8f / (ticks - 1));
			tick(1);
		}
	}

	@Test
	void modeTwoPutsBackPositionAndHealthOfOneSecondAgo() {
		// The last recorded step is x 39, so mode 2 puts back x 19 and that step's health, 20
		// ticks (one second) earlier.
		walk(40);
		use(player(), 2);
		assertEquals(19, player().m_20185_());
		assertEquals(20 - 19 * 8f / 39, player().m_21223_(), 1e-4);
		walk(40);
		// With true, false the position goes back to 19, but health stays at the current 12.
		Reverse.Use(level(), player(), true, false, 1);
		assertEquals(19, player().m_20185_());
		assertEquals(12, player().m_21223_(), 1e-4);
		player().m_6027_(50, 0, 0);
		// With false, true the position is left at 50.
		Reverse.Use(level(), player(), false, true, 1);
		assertEquals(50, player().m_20185_());
	}

	static HeroCoreApiModVariables.PlayerVariables flags(Entity e) {
		// Gives null for an entity without the capability.
		return e.getCapability(HeroCoreApiModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(null);
	}

	@Test
	void flagsReachTheClientCopyAndTakeEffect() {
		ItemStack chest = new ItemStack(HeroCoreApiModItems.DEMO_OBJ_ARMOR.get());
		player().m_8061_(EquipmentSlot.CHEST, chest);
		// While locked, clearing the chest slot is undone within one tick; after unlocking,
		// clearing it sticks.
		ArmorLock(player(), true);
		assertTrue(flags(mc.f_91074_).ArmorLock);
		player().m_8061_(EquipmentSlot.CHEST, ItemStack.f_41583_);
		tick(1);
		assertSame(chest, player().m_6844_(EquipmentSlot.CHEST));
		ArmorLock(player(), false);
		player().m_8061_(EquipmentSlot.CHEST, ItemStack.f_41583_);
		tick(1);
		assertTrue(player().m_6844_(EquipmentSlot.CHEST).m_41619_());

		// Runs once locked and once unlocked: CannotControl zeroes f_108567_ and blocks the
		// click's attack, and Invisibility skips the body render.
		for (boolean lock : new boolean[] { true, false }) {
			CannotControl(player(), lock);
			mc.f_91074_.f_108618_.f_108567_ = 1;
			int attacks = mc.attacks;
			tick(1);
			mc.click(true);
			assertEquals(lock ? 0 : 1, mc.f_91074_.f_108618_.f_108567_);
			assertEquals(lock ? 0 : 1, mc.attacks - attacks);

			Invisibility(player(), lock);
			PlayerRenderer renderer = mc.m_91290_().playerRenderer;
			int bodies = renderer.bodies;
			renderer.m_7392_(mc.f_91074_, 0, 0, new PoseStack(), null, 0);
			assertEquals(lock ? 0 : 1, renderer.bodies - bodies);
		}
		// On a non-player, ArmorLock leaves no capability.
		Mob mob = spawn(0, 0, 9);
		ArmorLock(mob, true);
		assertNull(flags(mob));
		mob.m_146870_();
	}

	@Test
	void thrownItemFliesHurtsTheFirstLivingEntityAndCannotBePickedUp() {
		// Both mobs are frozen so that they stay at z 4 and z 10.5 in the throw's path.
		Mob target = spawn(0, 0, 4), behind = spawn(0, 0, 10.5);
		FreezeTick(target, true);
		FreezeTick(behind, true);
		player().m_6027_(0, 0, 0);
		// With yaw 0, the throw goes along +z, as the item's z speed of 2 confirms.
		player().m_146922_(0);
		ThrowItem(player(), false);
		use(player(), 3);
		assertEquals("§7开启", player().actionBar.getString());
		use(player(), 3);
		assertEquals("§7关闭", player().actionBar.getString());
		ThrowItemAndSet(player(), true, 4, 1, false, 2);
		// The call on a non-player target must not change the player's settings.
		ThrowItemAndSet(target, false, 9, 9, true, 9);
		assertTrue(flags(mc.f_91074_).ThrowItem);
		ItemEntity item = player().m_36176_(new ItemStack(HeroCoreApiModItems.DEMO.get()), false);
		assertEquals(2, item.m_20184_().f_82481_, 1e-6);
		assertTrue(item.m_32063_());
		tick(3);
		// The target drops from 20 to 16 and is pushed along +z.
		assertEquals(16, target.m_21223_());
		assertTrue(target.m_20184_().f_82481_ > 0);
		target.m_6027_(0, 0, 7.5);
		ThrowItemAndSet(player(), true, 4, 1, false, 3);
		player().m_36176_(new ItemStack(HeroCoreApiModItems.DEMO.get()), false);
		tick(5);
		// The target moved to 7.5 drops again to 12, while the mob behind stays at 20, so the item
		// hurts only the first living entity it meets.
		assertEquals(List.of(12f, 20f), List.of(target.m_21223_(), behind.m_21223_()));
		ThrowItem(player(), false);
		target.m_146870_();
		behind.m_146870_();
	}
}

package api.ankrya.hero_core_api;

import static api.ankrya.hero_core_api.TestWorld.*;
import static org.junit.jupiter.api.Assertions.*;

import api.ankrya.hero_core_api.help.SimpleControl;
import api.ankrya.hero_core_api.interfaces.LEInterface;
import api.ankrya.hero_core_api.network.HeroCoreApiModVariables;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import org.junit.jupiter.api.Test;

class TimeControlTest {
	static void assertTime(int timeStop, String line) {
		assertEquals(timeStop, HeroCoreApiModVariables.WorldVariables.get(level()).timeStop);
		assertEquals(timeStop, HeroCoreApiModVariables.WorldVariables.get(mc.f_91073_).timeStop);
		assertEquals(line, player().actionBar.getString());
	}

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
		assertTicks(20, mob, 0, 20);
		assertEquals(x, mob.m_20185_());
		use(player(), 1);
		assertTime(1, "§7时缓");
		SimpleControl.SlowerTimerRateControl(5);
		assertTicks(8, mob, 2, 8);
		assertFalse(((LEInterface) player()).core$getIsDIO());
		use(player(), 1);
		assertTime(0, "§7正常");
		assertTicks(4, mob, 4, 4);
		assertFalse(((LEInterface) player()).core$getIsDIO() || ((LEInterface) player()).core$getClockUp());
		HeroCoreApiModVariables.SlowTimeRate = 100;
		mob.m_146870_();
	}

	@Test
	void freezeStopsOnlyLivingEntitiesAndServerSpeedStretchesTicks() {
		Mob mob = spawn(0, 0, 5);
		SimpleControl.FreezeTick(mob, true);
		SimpleControl.FreezeTick(new ItemEntity(level(), 0, 0, 0, ItemStack.f_41583_), true);
		assertTicks(3, mob, 0, 3);
		SimpleControl.FreezeTick(mob, false);
		assertTicks(1, mob, 1, 1);
		mob.m_146870_();
		SimpleControl.setServerSpeed(10);
		long start = System.nanoTime();
		tick(3);
		assertTrue(System.nanoTime() - start >= 300_000_000L);
		SimpleControl.setServerSpeed(20);
		start = System.nanoTime();
		tick(3);
		assertTrue(System.nanoTime() - start < 100_000_000L);
	}
}

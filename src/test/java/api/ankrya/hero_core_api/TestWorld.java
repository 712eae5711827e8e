/*
 * Starts the client and integrated server once, when the class initialises mc, and gives the tests
 * static access to the player, the level and ticking. It also provides a DEMO-item use helper and
 * a mob that moves each tick. The tests reach it through static imports, so the first member they
 * touch triggers the start.
 */
package api.ankrya.hero_core_api;

import api.ankrya.hero_core_api.init.HeroCoreApiModItems;
import host.Launcher;
import net.minecraft.client.Minecraft;
import net.minecraft.server.level.*;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.api.distmarker.Dist;

/** The started world that the tests share: the mod loaded through the launcher, one player. */
public class TestWorld {
	/**
	 * A 1-by-2 type built directly, and used only by spawn below.
	 */
	public static final EntityType<Mob> MOB = EntityType.Builder.<Mob>m_20704_(Mob::new, MobCategory.MISC).m_20699_(1, 2).m_20712_("mob");
	public static final Minecraft mc = start();

	static Minecraft start() {
		try {
			// Rethrown unchecked because a static initialiser cannot throw checked exceptions; the
			// class then fails to initialise.
			Launcher.load(Dist.CLIENT);
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
		Launcher.startIntegrated();
		return Minecraft.m_91087_();
	}

	public static ServerPlayer player() { return Launcher.player; }
	/**
	 * The cast holds because the launcher's player lives in the server level.
	 */
	public static ServerLevel level() { return (ServerLevel) Launcher.player.f_19853_; }
	public static void tick(int ticks) { Launcher.tick(ticks); }

	/**
	 * Replaces whatever is in the main hand with a fresh DEMO stack tagged with the mode, then
	 * calls m_7203_ on it directly; the tests use modes 1 to 6.
	 */
	public static void use(Player player, int mode) {
		ItemStack stack = new ItemStack(HeroCoreApiModItems.DEMO.get());
		stack.m_41784_().m_128405_("mode", mode);
		player.m_8061_(EquipmentSlot.MAINHAND, stack);
		stack.m_41720_().m_7203_(player.f_19853_, player, InteractionHand.MAIN_HAND);
	}

	// Walks one block along x each tick it ticks.
	public static class Mob extends LivingEntity {
		public Mob(EntityType<Mob> type, Level level) { super(type, level); }
		@Override
		public void m_8107_() { m_6027_(m_20185_() + 1, m_20186_(), m_20189_()); }
	}

	public static Mob spawn(double x, double y, double z) {
		Mob mob = new Mob(MOB, level());
		mob.m_6027_(x, y, z);
		// The position is set before adding, so the mob enters the level at (x, y, z).
		level().m_47205_(mob);
		return mob;
	}
}

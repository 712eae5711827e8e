package api.ankrya.hero_core_api;

import host.Launcher;

import net.minecraft.client.Minecraft;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobCategory;
import net.minecraftforge.api.distmarker.Dist;

/** The started world that the tests share: the mod loaded through the launcher, one player. */
public class TestWorld {
    public static final EntityType<Mob> MOB = EntityType.Builder.<Mob>m_20704_(Mob::new, MobCategory.MISC).m_20699_(1, 2).m_20712_("mob");

    public static ServerPlayer start() throws Exception {
        if (Launcher.server == null) {
            Launcher.load(Dist.CLIENT);
            Launcher.startIntegrated();
        }
        return Launcher.player;
    }

    public static ServerLevel level() { return Launcher.player.f_19853_ instanceof ServerLevel l ? l : null; }
    public static LocalPlayer client() { return Minecraft.m_91087_().f_91074_; }
    public static void tick(int ticks) { Launcher.tick(ticks); }

    /** A living entity that walks one block along x each tick it ticks. */
    public static class Mob extends LivingEntity {
        public int ticks;
        public Mob(EntityType<Mob> type, net.minecraft.world.level.Level level) { super(type, level); }
        @Override
        public void m_8119_() {
            super.m_8119_();
            ticks = f_19797_;
            m_6027_(m_20185_() + 1, m_20186_(), m_20189_());
        }
    }

    public static Mob spawn(double x, double y, double z) {
        Mob mob = new Mob(MOB, level());
        mob.m_6027_(x, y, z);
        level().m_47205_(mob);
        return mob;
    }
}

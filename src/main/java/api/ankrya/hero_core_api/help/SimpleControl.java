/*
 * Static helpers that switch control features on players, entities and worlds. Several write one
 * flag into the player-variables capability and sync it. Others flip flags on living entities
 * through interfaces, or store world or global timing values. The rest send network messages for
 * looping sounds, movement and camera animations. When the kamenriderlib mod is loaded, the
 * time-stop and time-slow helpers also copy their flag into an external white list by reflection.
 */
package api.ankrya.hero_core_api.help;

import api.ankrya.hero_core_api.HeroCoreApiMod;
import api.ankrya.hero_core_api.common.json.AnimationData;
import api.ankrya.hero_core_api.common.json.CameraAnimationJson;
import api.ankrya.hero_core_api.entity.demo.DemoEntity;
import api.ankrya.hero_core_api.init.EffectsInit;
import api.ankrya.hero_core_api.interfaces.FTInterface;
import api.ankrya.hero_core_api.interfaces.LEInterface;
import api.ankrya.hero_core_api.interfaces.PTIInterfaces;
import api.ankrya.hero_core_api.message.CameraSetupMessage;
import api.ankrya.hero_core_api.message.LoopSoundMessage;
import api.ankrya.hero_core_api.message.LoopSoundMessageWithEntity;
import api.ankrya.hero_core_api.message.LoopSoundStopMessage;
import api.ankrya.hero_core_api.message.MoveMessage;
import api.ankrya.hero_core_api.network.HeroCoreApiModVariables;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.List;
import java.util.UUID;

import net.minecraft.network.Connection;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.ChunkPos;
import net.minecraft.world.level.Level;
import net.minecraftforge.fml.ModList;

public class SimpleControl {
    /**
     * Shared mutable tick rate with a default of 20; setServerSpeed is the only writer here and
     * does no range check.
     */
    public static float ServerSpeed = 20f;

    /**
     * 仅用来防止盔甲被卸下，不能用于其它功能(穿上盔甲)
     * @param player 玩家
     * @param lock 是否锁定
     */
    public static void ArmorLock(Entity player, boolean lock) {
        // If the entity has no such capability, ifPresent skips both the write and the sync. The
        // sync comes after the write so that clients get the new value.
        player.getCapability(HeroCoreApiModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
            capability.ArmorLock = lock;
            capability.syncPlayerVariables(player);
        });
    }

    /**
     * 使类似玩家的对象可进行原版动画播放
     * @param player 玩家
     * @param lock tick
     */
    public static void AnimatedTick(Entity player, boolean lock) {
        // Same pattern as ArmorLock, but for the AnimatedTick flag.
        player.getCapability(HeroCoreApiModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
            capability.AnimatedTick = lock;
            capability.syncPlayerVariables(player);
        });
    }

    /**
     * <p>一个不完整的全控制取消功能(玩家功能)</p>
     * <p>一个不完整的功能，部分功能只取消了部分按键的回收，但是实体动作可以使用</p>
     * @param player 玩家
     * @param lock 是否取消
     */
    public static void CannotControl(Entity player, boolean lock) {
        // Sets LossControl; an entity without the capability is left untouched.
        player.getCapability(HeroCoreApiModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
            capability.LossControl = lock;
            capability.syncPlayerVariables(player);
        });
    }

    /**
     * 全局隐身(玩家功能)
     * @param player 玩家
     * @param enable 是否启动
     */
    public static void Invisibility(Entity player, boolean enable) {
        // Sets the Invisibility flag and syncs it in the same capability callback.
        player.getCapability(HeroCoreApiModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
            capability.Invisibility = enable;
            capability.syncPlayerVariables(player);
        });
    }

    /**
     * 使对象逻辑停止
     * @param player 玩家
     * @param enable 是否启动
     */
    public static void FreezeTick(Entity player, boolean enable) {
        // Entities that are not LivingEntity are ignored without any error.
        if (player instanceof LivingEntity livingEntity)
            ((FTInterface)livingEntity).core$setFreezeTick(enable);
    }

    /**
     * 世界暂停
     * @param world 世界
     * @param type 暂停模式
     */
    public static void TimeControl(Level world,int type) {
        // The sync call pushes timeStop after the write; type is stored as given, with no range
        // check.
        HeroCoreApiModVariables.WorldVariables.get(world).timeStop = type;
        HeroCoreApiModVariables.WorldVariables.get(world).syncData(world);
    }

    /**
     * <p>设置延缓效果速率(帧数)</p>
     * @param rate 帧数
     */
    public static void SlowerTimerRateControl(double rate){
        // Turns a frame rate into a per-frame interval in milliseconds: rate 20 gives 50 and rate
        // 40 gives 25. Because the division is in double, rate 0 gives positive infinity rather
        // than an exception.
        HeroCoreApiModVariables.SlowTimeRate = 1000 / rate;
    }

    /**
     * <p>将特定实体允许进入特定控制</p>
     * <p>单独设置:</p>
     * <p>[停止]</p>
     * @param player 设置对象
     * @param enable 是否允许
     */
    public static void TimeStopUser(Entity player, boolean enable) {
        // Acts only on living entities whose flag differs from enable.
        if (player instanceof LivingEntity livingEntity && ((LEInterface) livingEntity).core$getIsDIO() != enable) {
            ((LEInterface) livingEntity).core$setIsDIO(enable);
            // Every listed reflective exception is swallowed, so the flag change above stands even
            // if the lookup or call fails.
            try {
                // The reflective lookup runs only when a mod with id kamenriderlib is loaded;
                // otherwise only the local flag changes.
                if(ModList.get().isLoaded("kamenriderlib")){
                    Class<?> stopManager = Class.forName("kamenriderlibfix.kamenriderlib.help.StopManager");
                    Method method;
                    if (enable) {
                        method = stopManager.getMethod("addToStopWhiteList", UUID.class);
                    } else {
                        method = stopManager.getMethod("removeToStopWhiteList", UUID.class);
                    }
                    // The entity's UUID goes to whichever add or remove method enable selected.
                    method.invoke(stopManager, player.m_142081_());
                }
            } catch (ClassNotFoundException | NoSuchMethodException | InvocationTargetException | IllegalAccessException ignored) {
            }
        }
    }

    /**
     * <p>将特定实体允许进入特定控制</p>
     * <p>单独设置:</p>
     * <p>[减速]</p>
     * @param player 设置对象
     * @param enable 是否允许
     */
    public static void TimeSlowUser(Entity player, boolean enable) {
        // Works like TimeStopUser but uses the clock-up flag and the slow white list; an unchanged
        // flag skips both the set and the reflective call.
        if (player instanceof LivingEntity livingEntity && ((LEInterface) livingEntity).core$getClockUp() != enable) {
            ((LEInterface) livingEntity).core$setClockUp(enable);
            try {
                if(ModList.get().isLoaded("kamenriderlib")){
                    Class<?> stopManager = Class.forName("kamenriderlibfix.kamenriderlib.help.StopManager");
                    Method method;
                    if (enable) {
                        method = stopManager.getMethod("addToSlowWhiteList", UUID.class);
                    } else {
                        method = stopManager.getMethod("removeToSlowWhiteList", UUID.class);
                    }
                    method.invoke(stopManager, player.m_142081_());
                }
            } catch (ClassNotFoundException | NoSuchMethodException | InvocationTargetException | IllegalAccessException ignored) {
            }
        }
    }

    /**
     * <p>!!!大型坑点功能!!!</p>
     * <p>此功能会使服务器的时间流速发生改变,不会影响前端表现</p>
     * <p>视服务器性能而定,建议帧数不要低于15</p>
     * @param t 帧数
     */
    public static void setServerSpeed(float t) {
        // Stores t as given, with no lower bound.
        ServerSpeed = t;
    }

    /**
     * 开启抛掷物品
     * @param player 玩家
     * @param flg 是否启动
     */
    public static void ThrowItem(Entity player, boolean flg) {
        player.getCapability(HeroCoreApiModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
            capability.ThrowItem = flg;
            capability.syncPlayerVariables(player);
        });
    }

    /**
     * 快速设置抛掷物品数值
     * @param player 设置对象
     * @param flg 是否抛掷
     * @param damage 抛掷伤害
     * @param knockBack 击退强度
     * @param throwPick 是否拾取抛掷物品
     * @param throwPower 抛掷力量
     */
    public static void ThrowItemAndSet(Entity player, boolean flg, float damage, int knockBack, boolean throwPick,float throwPower) {
        // A non-Player entity is ignored entirely, so the throw flag is not set either.
        if(player instanceof Player entity){
            ((PTIInterfaces) entity).core$setThrowPick(throwPick);
            ((PTIInterfaces) entity).core$setDamage(damage);
            ((PTIInterfaces) entity).core$setKnockBack(knockBack);
            ((PTIInterfaces) entity).core$setThrowPower(throwPower);
            // ThrowItem runs after the four values are stored, so the capability sync comes last.
            ThrowItem(player,flg);
        }
    }

    /**
     * 创建展示实体
     * @param entity 所需创建实体
     * @param world 世界
     * @param model 模型
     * @param animation_file 动画文件
     * @param texture 材质贴图
     * @param animation 动画名称
     * @param time 持续时间
     * @param dead 开启清除
     * @param render 渲染
     * @return 返回实体
     */
    public static DemoEntity AddDemoEntity(LivingEntity entity, ServerLevel world, String model, String animation_file, String texture, String animation, int time, boolean dead, int render) {
        DemoEntity demoEntity = new DemoEntity(entity,world);
        // Places the new entity at the source entity's three coordinates.
        demoEntity.m_6027_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
        demoEntity.setModel(model);
        demoEntity.setAnimationFile(animation_file);
        demoEntity.setTextureLocation(texture);
        demoEntity.setAnimationName(animation);
        demoEntity.setDeadTime(time);
        demoEntity.setAutoClear(dead);
        demoEntity.setRenderNumber(render);
        // This method makes no spawn call; the caller gets back the configured entity.
        return demoEntity;
    }

    /**
     * This overload is chosen when the argument's static type is Player. It sends only for a
     * ServerPlayer, keyed by the player's UUID, and passes clear through unchanged.
     */
    public static void SoundPlay(String sound,Player player,boolean clear){
        if(player instanceof ServerPlayer){
            HeroCoreApiMod.messageLoader.sendToAny(new LoopSoundMessage(Component.m_130674_(sound),player.m_142081_(),clear));
        }
    }

    public static void SoundPlay(String sound,Entity player,boolean clear){
        // Sends in every case and names the entity by m_142049_ instead of by UUID.
        HeroCoreApiMod.messageLoader.sendToAny(new LoopSoundMessageWithEntity(Component.m_130674_(sound),player.m_142049_(),clear));
    }

    public static void SoundStopToOne(String sound,Player player){
        // A player that is not a ServerPlayer sends nothing.
        if(player instanceof ServerPlayer){
            HeroCoreApiMod.messageLoader.sendToAny(new LoopSoundStopMessage(player.m_142081_(),Component.m_130674_(sound)));
        }
    }

    public static void SoundStop(String sound,Player player){
        if(player.f_19853_ instanceof ServerLevel serverLevel){
            List<Connection> players = serverLevel.m_142572_().m_129919_().m_184193_();
            // Locking the connection list keeps it steady during iteration.
            synchronized (players){
                for(Connection connection : players){
                    if (!connection.m_129537_()){
                        if(connection.m_129536_()){
                            // The same stop message is sent once per connection that passes both
                            // checks, so three such connections give three identical sends.
                            HeroCoreApiMod.messageLoader.sendToAny(new LoopSoundStopMessage(player.m_142081_(),Component.m_130674_(sound)));
                        }
                    }
                }
            }
        } else {
            // Outside a ServerLevel, the message is sent exactly once.
            HeroCoreApiMod.messageLoader.sendToAny(new LoopSoundStopMessage(player.m_142081_(),Component.m_130674_(sound)));
        }
    }

    /**
     * <p>速度越往上越高</p>
     * @param player 控制对象
     * @param x 区块x
     * @param y 速度
     * @param z 区块z
     */
    public static void playerMove(Entity player, float x, float y, float z){
        // Entities that are not players are ignored.
        if(player instanceof Player){
            // Each value is scaled by 100 before the cast, so y = 1.5 gives 150. ChunkPos only
            // carries the two scaled ints, which must fit in int after scaling by 100.
            HeroCoreApiMod.messageLoader.sendToAny(new MoveMessage(player.m_142081_(),(int)(y * 100), new ChunkPos((int)(x * 100), (int)(z * 100))));
        }
    }

    public static void CameraAnimation(Player player, String camera){
        // The animation data is loaded even when no message will be sent.
        AnimationData data = CameraAnimationJson.builder(new ResourceLocation(camera));
        // maxTime is cut to an int, so 40.9 becomes 40.
        int times = (int) data.maxTime();
        if(player instanceof ServerPlayer){
            HeroCoreApiMod.messageLoader.sendToAny(new CameraSetupMessage(times, Component.m_130674_(camera), player.m_142081_()));
        }
    }

    public static void CameraAnimation(Player player, String mod, String camera){
        // For example, mod "hero" and camera "kick" give "hero:player_animation/kick.json".
        String file = mod + ":player_animation/"+ camera + ".json";
        CameraAnimation(player, file);
    }

    public static void AddSystemStand(Entity player,int time){
        if(player instanceof LivingEntity livingEntity){
            // Amplifier 0, with ambient and particle visibility both false; time is the duration
            // in ticks.
            livingEntity.m_7292_(new MobEffectInstance(EffectsInit.SYSTEM_STAND.get(), time, 0, false, false));
        }
    }
}

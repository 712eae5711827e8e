/*
 * Hooks gameplay rules onto the Forge event bus: init adds the common listeners behind a one-time
 * flag, and initClientHandle adds input and render listeners plus an animation layer for each
 * player. Most handlers read per-entity flags, either from the player-variables capability through
 * flags or from interfaces the entities are cast to, and cancel or rewrite the event when a flag
 * is on. A tossed item sits in THROWN from itemToss until serverTick finds that it hit a living
 * entity other than its thrower or that it no longer passes m_6084_. serverTick also stamps the
 * START time so that the END phase can sleep out the rest of a slowed tick.
 */
package api.ankrya.hero_core_api;

import api.ankrya.hero_core_api.common.SetupAnimationsProcedure;
import api.ankrya.hero_core_api.help.*;
import api.ankrya.hero_core_api.interfaces.*;
import api.ankrya.hero_core_api.message.ModeChangeMessage;
import api.ankrya.hero_core_api.network.HeroCoreApiModVariables;

import dev.kosmx.playerAnim.api.layered.*;
import dev.kosmx.playerAnim.minecraftApi.PlayerAnimationAccess;

import java.util.*;
import java.util.concurrent.locks.LockSupport;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.player.Input;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.client.event.*;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.item.ItemTossEvent;
import net.minecraftforge.event.entity.living.*;
import net.minecraftforge.event.server.ServerStartedEvent;

// Registers the game-bus handlers (init) and client handlers (initClientHandle) once each.
public class TMIMain {
	/**
	 * Set by the first init call, so later calls return before adding any listener a second time.
	 */
	private static boolean common = false;
	/**
	 * System.nanoTime taken at the START phase of each server tick and read at END to work out how
	 * long to park.
	 */
	private static long tickStart;
	/**
	 * Tossed items mapped to their thrower, in toss order. Only itemToss and serverTick touch this
	 * map.
	 */
	private static final Map<ItemEntity, Player> THROWN = new LinkedHashMap<>();

	public static void init() {
		if (common)
			return;
		common = true;
		// Reverse::record is registered here as well, so position history starts only after init
		// has run.
		MinecraftForge.EVENT_BUS.addListener(TMIMain::livingUpdate);
		MinecraftForge.EVENT_BUS.addListener(TMIMain::serverTick);
		MinecraftForge.EVENT_BUS.addListener(TMIMain::equipmentChange);
		MinecraftForge.EVENT_BUS.addListener(TMIMain::itemToss);
		MinecraftForge.EVENT_BUS.addListener(Reverse::record);
	}

	public static void initClientHandle() {
		MinecraftForge.EVENT_BUS.addListener(TMIMain::mouseScroll);
		MinecraftForge.EVENT_BUS.addListener(TMIMain::movementInput);
		MinecraftForge.EVENT_BUS.addListener(TMIMain::clickInput);
		MinecraftForge.EVENT_BUS.addListener(TMIMain::renderPlayer);
		// Each player gets its own ModifierLayer, added at priority 42 and stored under
		// SetupAnimationsProcedure.LAYER. playerAnimation later fetches it by that key.
		PlayerAnimationAccess.REGISTER_ANIMATION_EVENT.register((player, stack) -> {
			ModifierLayer<IAnimation> layer = new ModifierLayer<>();
			stack.addAnimLayer(42, layer);
			PlayerAnimationAccess.getPlayerAssociatedData(player).set(SetupAnimationsProcedure.LAYER, layer);
		});
	}

	/**
	 * Keeps the server from ServerStartedEvent in HeroCoreApiMod.server. Neither init method
	 * registers this handler.
	 */
	public static void initServerHandle(ServerStartedEvent event) {
		HeroCoreApiMod.server = event.getServer();
	}

	/**
	 * An entity without the capability gets a fresh, unattached PlayerVariables, so its flags read
	 * as that object's defaults and any writes to it are lost.
	 */
	private static HeroCoreApiModVariables.PlayerVariables flags(Entity entity) {
		return entity.getCapability(HeroCoreApiModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new HeroCoreApiModVariables.PlayerVariables());
	}

	// A frozen entity, or one that is not DIO in time stop, does not tick; in time slow an entity
	// that is not clock up ticks in 50 / SlowTimeRate of the ticks.
	private static void livingUpdate(LivingEvent.LivingUpdateEvent event) {
		LivingEntity entity = event.getEntityLiving();
		// Nothing is cancelled on a level whose f_46443_ flag is set.
		if (entity.f_19853_.f_46443_)
			return;
		// The two states tested below are -1 and 1; any other value lets an entity tick unless it
		// is frozen.
		int timeStop = HeroCoreApiModVariables.WorldVariables.get(entity.f_19853_).timeStop;
		double rate = 50 / HeroCoreApiModVariables.SlowTimeRate;
		long t = entity.f_19853_.m_46467_();
		// Worked example: with a rate of 0.25, t=4 gives 1 and t=3 gives 0, so tick 4 runs. At t=5
		// both sides give 1, so it is cancelled, and so are ticks 6 and 7, until tick 8 runs: one
		// tick in four. A rate of 1 or more never matches, so every tick runs.
		if (((FTInterface) entity).core$getFreezeTick()
				|| timeStop == -1 && !((LEInterface) entity).core$getIsDIO()
				|| timeStop == 1 && !((LEInterface) entity).core$getClockUp() && (long) (t * rate) == (long) ((t - 1) * rate))
			event.setCanceled(true);
	}

	/**
	 * Example: with ServerSpeed 10 the target is 100 ms per tick, so a tick that took 30 ms parks
	 * about 70 ms more. A negative remainder makes parkNanos return at once.
	 */
	private static void serverTick(TickEvent.ServerTickEvent event) {
		if (event.phase == TickEvent.Phase.START) {
			tickStart = System.nanoTime();
			return;
		}
		// hitFirst deals damage as a side effect, so an item that hits is removed here and cannot
		// hit a second time.
		THROWN.entrySet().removeIf(thrown -> !thrown.getKey().m_6084_() || hitFirst(thrown.getKey(), thrown.getValue()));
		// Below 20 ticks per second, each server tick is stretched to 1000 / ServerSpeed ms.
		if (SimpleControl.ServerSpeed < 20)
			LockSupport.parkNanos(tickStart + (long) (1e9 / SimpleControl.ServerSpeed) - System.nanoTime());
	}

	/**
	 * Searches entities inside the item's box joined by m_82369_ with its motion reversed. The
	 * first LivingEntity that is not the thrower is hurt and knocked back, and the method returns
	 * true; if there is none it returns false.
	 */
	private static boolean hitFirst(ItemEntity item, Player thrower) {
		for (Entity target : item.f_19853_.m_45933_(item, item.m_20191_().m_82369_(item.m_20184_().m_82490_(-1)))) {
			if (target instanceof LivingEntity living && target != thrower) {
				// Assumes every Player implements PTIInterfaces; itemToss makes the same cast.
				PTIInterfaces values = (PTIInterfaces) thrower;
				Vec3 motion = item.m_20184_();
				// Damage and knockback are read from the thrower at hit time, not at toss time.
				// Knockback gets core$getKnockBack and the negated motion components f_82479_ and
				// f_82481_.
				living.m_6469_(DamageSource.m_19344_(thrower), values.core$getDamage());
				living.m_147240_(values.core$getKnockBack(), -motion.f_82479_, -motion.f_82481_);
				return true;
			}
		}
		return false;
	}

	// ArmorLock puts back an armor piece taken off.
	private static void equipmentChange(LivingEquipmentChangeEvent event) {
		// Puts the piece back only for armor-type slots where getFrom fails m_41619_ and getTo
		// passes it. A change between two stacks that both fail that check is left alone.
		if (event.getEntityLiving() instanceof Player player && !player.f_19853_.f_46443_
				&& event.getSlot().m_20743_() == EquipmentSlot.Type.ARMOR
				&& !event.getFrom().m_41619_() && event.getTo().m_41619_() && flags(player).ArmorLock)
			player.m_8061_(event.getSlot(), event.getFrom());
	}

	// With ThrowItem on, a tossed item flies along the look at the throw power.
	private static void itemToss(ItemTossEvent event) {
		Player player = event.getPlayer();
		if (player.f_19853_.f_46443_ || !flags(player).ThrowItem)
			return;
		ItemEntity item = event.getEntityItem();
		// The m_20154_ vector is scaled by the player's throw power; for example, a power of 2
		// doubles each of its components.
		item.m_20256_(player.m_20154_().m_82490_(((PTIInterfaces) player).core$getThrowPower()));
		if (!((PTIInterfaces) player).core$getThrowPick())
			item.m_32010_(32767);
		// Tracked so serverTick can test the item for hits every tick. Putting the same ItemEntity
		// again replaces its thrower.
		THROWN.put(item, player);
	}

	// Ctrl + mouse wheel on a held CtrlControlItemNBT item changes its mode on the server.
	private static void mouseScroll(InputEvent.MouseScrollEvent event) {
		Player player = Minecraft.m_91087_().f_91074_;
		// Acts only when a local player exists and Screen.m_96637_ holds.
		if (player == null || !Screen.m_96637_())
			return;
		ItemStack stack = player.m_21205_();
		if (stack.m_41720_() instanceof CtrlControlItemNBT item) {
			// The message carries the scroll direction, true for a positive delta, and the int
			// stored in the stack's tag under getMaxModeNBTName.
			HeroCoreApiMod.PACKET_HANDLER.sendToServer(new ModeChangeMessage(event.getScrollDelta() > 0, stack.m_41784_().m_128451_(item.getMaxModeNBTName())));
			// Cancelling stops other listeners and the default handling of this scroll.
			event.setCanceled(true);
		}
	}

	/**
	 * While LossControl is set, each update zeroes the floats f_108566_ and f_108567_ and clears
	 * f_108572_ and f_108573_, so the movement input carries none of them.
	 */
	private static void movementInput(MovementInputUpdateEvent event) {
		if (!flags(event.getPlayer()).LossControl)
			return;
		Input input = event.getInput();
		input.f_108566_ = 0;
		input.f_108567_ = 0;
		input.f_108572_ = input.f_108573_ = false;
	}

	/**
	 * Cancels every click while LossControl is set. With no local player, nothing is cancelled.
	 */
	private static void clickInput(InputEvent.ClickInputEvent event) {
		Player player = Minecraft.m_91087_().f_91074_;
		if (player != null && flags(player).LossControl)
			event.setCanceled(true);
	}

	/**
	 * Cancelling the Pre event skips drawing a player whose Invisibility flag is set.
	 */
	private static void renderPlayer(RenderPlayerEvent.Pre event) {
		if (flags(event.getPlayer()).Invisibility)
			event.setCanceled(true);
	}
}

/*
 * Holds the mod's synced state: per-player flags attached as a Forge capability, and one
 * world-wide time mode kept as SavedData. Server code changes a field, then calls
 * syncPlayerVariables or syncData, which sends a message to clients. The client handlers apply it
 * on the main thread through enqueueWork. Player flags travel as a five-bit int plus the entity
 * id, and the world mode travels as one int.
 */
package api.ankrya.hero_core_api.network;

import api.ankrya.hero_core_api.HeroCoreApiMod;

import java.util.function.Supplier;

import net.minecraft.client.Minecraft;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.*;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.saveddata.SavedData;
import net.minecraftforge.common.capabilities.*;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.event.AttachCapabilitiesEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.network.NetworkEvent;

@Mod.EventBusSubscriber
public class HeroCoreApiModVariables {
	// Milliseconds per tick for entities in time slow.
	public static double SlowTimeRate = 100;

	/**
	 * The provider below compares against this instance by identity, so only this token unlocks
	 * the flags.
	 */
	public static final Capability<PlayerVariables> PLAYER_VARIABLES_CAPABILITY = CapabilityManager.get(new CapabilityToken<PlayerVariables>() {});

	@SubscribeEvent
	public static void attachCapabilities(AttachCapabilitiesEvent<Entity> event) {
		// Only players get a provider, so any other entity yields an empty optional; the tests
		// rely on this when ArmorLock on a mob leaves no flags.
		if (event.getObject() instanceof Player)
			event.addCapability(new ResourceLocation(HeroCoreApiMod.MODID, "player_variables"), new PlayerVariablesProvider());
	}

	/**
	 * Each player gets its own provider and PlayerVariables; the LazyOptional always wraps that
	 * one object, so every lookup sees the same instance and changes stick.
	 */
	private static class PlayerVariablesProvider implements ICapabilityProvider {
		private final PlayerVariables variables = new PlayerVariables();
		private final LazyOptional<PlayerVariables> instance = LazyOptional.of(() -> variables);

		@Override
		public <T> LazyOptional<T> getCapability(Capability<T> cap, Direction side) {
			return cap == PLAYER_VARIABLES_CAPABILITY ? instance.cast() : LazyOptional.empty();
		}
	}

	/**
	 * The flags start false, and this provider has no NBT save, so they last only as long as the
	 * entity object.
	 */
	public static class PlayerVariables {
		public boolean ArmorLock = false;
		public boolean AnimatedTick = false;
		public boolean LossControl = false;
		public boolean Invisibility = false;
		public boolean ThrowItem = false;

		// On the server, sends the flags with the entity id to every client.
		public void syncPlayerVariables(Entity entity) {
			if (entity instanceof ServerPlayer)
				HeroCoreApiMod.messageLoader.sendToAny(new PlayerVariablesSyncMessage(this.bits(), entity.m_142049_()));
		}

		/**
		 * Packs one bit per flag: ArmorLock 1, AnimatedTick 2, LossControl 4, Invisibility 8,
		 * ThrowItem 16; for example, ArmorLock and Invisibility on give 9.
		 */
		int bits() {
			return (ArmorLock ? 1 : 0) | (AnimatedTick ? 2 : 0) | (LossControl ? 4 : 0) | (Invisibility ? 8 : 0) | (ThrowItem ? 16 : 0);
		}

		/**
		 * The inverse of bits(): every flag is overwritten, so a message replaces the whole set.
		 * For example, 9 turns ArmorLock and Invisibility on and the other three off, and bits
		 * above 16 are ignored.
		 */
		void setBits(int bits) {
			ArmorLock = (bits & 1) != 0;
			AnimatedTick = (bits & 2) != 0;
			LossControl = (bits & 4) != 0;
			Invisibility = (bits & 8) != 0;
			ThrowItem = (bits & 16) != 0;
		}
	}

	public static class PlayerVariablesSyncMessage {
		private final int bits;
		private final int entityId;

		public PlayerVariablesSyncMessage(int bits, int entityId) {
			this.bits = bits;
			this.entityId = entityId;
		}

		public PlayerVariablesSyncMessage(FriendlyByteBuf buf) {
			// Reads bits and then the entity id, the order buffer writes them; changing one side
			// alone would swap the two values.
			this(buf.readInt(), buf.readInt());
		}

		public static void buffer(PlayerVariablesSyncMessage message, FriendlyByteBuf buf) {
			buf.writeInt(message.bits);
			buf.writeInt(message.entityId);
		}

		public static void handler(PlayerVariablesSyncMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
			contextSupplier.get().enqueueWork(() -> {
				// The id is looked up in the client level; if that entity is absent, or is not a
				// player and so has no capability, the update is dropped.
				Entity entity = Minecraft.m_91087_().f_91073_.m_6815_(message.entityId);
				if (entity != null)
					entity.getCapability(PLAYER_VARIABLES_CAPABILITY, null).ifPresent(variables -> variables.setBits(message.bits));
			});
		}
	}

	/**
	 * The single world-wide time mode, stored under DATA_NAME on the server; clients keep an
	 * in-memory copy in clientSide, which the sync message replaces.
	 */
	public static class WorldVariables extends SavedData {
		public static final String DATA_NAME = "hero_core_api_worldvars";
		/**
		 * Returned by get for every non-server level, so all client-side levels share this one
		 * object.
		 */
		static WorldVariables clientSide = new WorldVariables();
		// 0 normal, -1 time stop, 1 time slow.
		public int timeStop = 0;

		/**
		 * m_128451_ gives 0 for a missing key, so a fresh tag loads as normal time.
		 */
		public static WorldVariables load(CompoundTag tag) {
			WorldVariables data = new WorldVariables();
			data.timeStop = tag.m_128451_("timeStop");
			return data;
		}

		@Override
		public CompoundTag m_7176_(CompoundTag tag) {
			tag.m_128405_("timeStop", timeStop);
			return tag;
		}

		public void syncData(Level world) {
			// Marks the data dirty first so the server writes it on the next save, then sends the
			// value only when the level is not client-side.
			this.m_77762_();
			if (!world.f_46443_)
				HeroCoreApiMod.messageLoader.sendToAny(new WorldSavedDataSyncMessage(this));
		}

		public static WorldVariables get(Level world) {
			if (world instanceof ServerLevel level)
				return level.m_8895_().m_164861_(WorldVariables::load, WorldVariables::new, DATA_NAME);
			return clientSide;
		}
	}

	public static class WorldSavedDataSyncMessage {
		private final WorldVariables data;

		public WorldSavedDataSyncMessage(WorldVariables data) {
			this.data = data;
		}

		/**
		 * Only timeStop crosses the wire, so the client builds a fresh WorldVariables around it.
		 */
		public WorldSavedDataSyncMessage(FriendlyByteBuf buf) {
			data = new WorldVariables();
			data.timeStop = buf.readInt();
		}

		public static void buffer(WorldSavedDataSyncMessage message, FriendlyByteBuf buf) {
			buf.writeInt(message.data.timeStop);
		}

		public static void handler(WorldSavedDataSyncMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
			// Replaces clientSide whole rather than copying the field, so a reference taken
			// earlier from get on the client keeps the old value.
			contextSupplier.get().enqueueWork(() -> WorldVariables.clientSide = message.data);
		}
	}
}

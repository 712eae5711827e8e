package api.ankrya.hero_core_api.network;

import api.ankrya.hero_core_api.HeroCoreApiMod;

import java.util.function.Supplier;

import net.minecraft.client.Minecraft;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.saveddata.SavedData;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.CapabilityManager;
import net.minecraftforge.common.capabilities.CapabilityToken;
import net.minecraftforge.common.capabilities.ICapabilityProvider;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.event.AttachCapabilitiesEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.network.NetworkEvent;

/**
 * Player flags (a capability on every player, synced to clients by entity id) and the per-level
 * time state (saved data on the server, a synced copy on clients).
 */
@Mod.EventBusSubscriber
public class HeroCoreApiModVariables {
    /**
     * Milliseconds per tick for entities in time slow; written by SlowerTimerRateControl.
     */
    public static double SlowTimeRate = 100;

    public static final Capability<PlayerVariables> PLAYER_VARIABLES_CAPABILITY = CapabilityManager.get(new CapabilityToken<PlayerVariables>() {});

    @SubscribeEvent
    public static void attachCapabilities(AttachCapabilitiesEvent<Entity> event) {
        if (event.getObject() instanceof Player)
            event.addCapability(new ResourceLocation(HeroCoreApiMod.MODID, "player_variables"), new PlayerVariablesProvider());
    }

    private static class PlayerVariablesProvider implements ICapabilityProvider {
        private final PlayerVariables variables = new PlayerVariables();
        private final LazyOptional<PlayerVariables> instance = LazyOptional.of(() -> variables);

        @Override
        public <T> LazyOptional<T> getCapability(Capability<T> cap, Direction side) {
            return cap == PLAYER_VARIABLES_CAPABILITY ? instance.cast() : LazyOptional.empty();
        }
    }

    public static class PlayerVariables {
        public boolean ArmorLock = false;
        public boolean AnimatedTick = false;
        public boolean LossControl = false;
        public boolean Invisibility = false;
        public boolean ThrowItem = false;

        /**
         * On the server, sends these flags with the entity id to every client, which sets them on
         * its copy of that entity.
         */
        public void syncPlayerVariables(Entity entity) {
            if (entity instanceof ServerPlayer)
                HeroCoreApiMod.messageLoader.sendToAny(new PlayerVariablesSyncMessage(this, entity.m_142049_()));
        }
    }

    public static class PlayerVariablesSyncMessage {
        private final PlayerVariables data;
        private final int entityId;

        public PlayerVariablesSyncMessage(PlayerVariables data, int entityId) {
            this.data = data;
            this.entityId = entityId;
        }

        public PlayerVariablesSyncMessage(FriendlyByteBuf buf) {
            data = new PlayerVariables();
            data.ArmorLock = buf.readBoolean();
            data.AnimatedTick = buf.readBoolean();
            data.LossControl = buf.readBoolean();
            data.Invisibility = buf.readBoolean();
            data.ThrowItem = buf.readBoolean();
            entityId = buf.readInt();
        }

        public static void buffer(PlayerVariablesSyncMessage message, FriendlyByteBuf buf) {
            buf.writeBoolean(message.data.ArmorLock);
            buf.writeBoolean(message.data.AnimatedTick);
            buf.writeBoolean(message.data.LossControl);
            buf.writeBoolean(message.data.Invisibility);
            buf.writeBoolean(message.data.ThrowItem);
            buf.writeInt(message.entityId);
        }

        public static void handler(PlayerVariablesSyncMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
            contextSupplier.get().enqueueWork(() -> {
                Entity entity = Minecraft.m_91087_().f_91073_.m_6815_(message.entityId);
                if (entity != null) entity.getCapability(PLAYER_VARIABLES_CAPABILITY, null).ifPresent(variables -> {
                    variables.ArmorLock = message.data.ArmorLock;
                    variables.AnimatedTick = message.data.AnimatedTick;
                    variables.LossControl = message.data.LossControl;
                    variables.Invisibility = message.data.Invisibility;
                    variables.ThrowItem = message.data.ThrowItem;
                });
            });
        }
    }

    public static class WorldVariables extends SavedData {
        public static final String DATA_NAME = "hero_core_api_worldvars";
        static WorldVariables clientSide = new WorldVariables();
        /**
         * 0 normal, -1 time stop, 1 time slow.
         */
        public int timeStop = 0;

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

        public WorldSavedDataSyncMessage(FriendlyByteBuf buf) {
            data = new WorldVariables();
            data.timeStop = buf.readInt();
        }

        public static void buffer(WorldSavedDataSyncMessage message, FriendlyByteBuf buf) {
            buf.writeInt(message.data.timeStop);
        }

        public static void handler(WorldSavedDataSyncMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
            contextSupplier.get().enqueueWork(() -> WorldVariables.clientSide = message.data);
        }
    }
}

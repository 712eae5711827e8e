/*
 * Cycles an integer "mode" stored in the tag of the stack from player.m_21205_(), answering a
 * client request that carries a direction and a bound. handle runs on the main thread for the
 * sending player and acts only when that stack's item implements CtrlControlItemNBT. It takes the
 * bound from the stack's own tag under the key the item names. ItemModeChange then steps the value
 * through valueChange, with a fixed range and one action-bar line per mode for the DEMO item.
 */
package api.ankrya.hero_core_api.message;

import api.ankrya.hero_core_api.init.HeroCoreApiModItems;
import api.ankrya.hero_core_api.interfaces.CtrlControlItemNBT;

import java.util.Objects;
import java.util.function.Supplier;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.TextComponent;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.network.NetworkEvent;

public class ModeChangeMessage {
    private final boolean forward;
    private final int maxMode;


    public ModeChangeMessage(boolean forward, int maxMode) {
        this.forward = forward;
        this.maxMode = maxMode;
    }

    public ModeChangeMessage(FriendlyByteBuf buf) {
        this.forward = buf.readBoolean();
        this.maxMode = buf.readInt();
    }

    /**
     * Writes the two fields in the order the buffer constructor reads them, boolean first.
     */
    public static void encode(ModeChangeMessage message, FriendlyByteBuf buf) {
        buf.writeBoolean(message.forward);
        buf.writeInt(message.maxMode);
    }

    public static void handle(ModeChangeMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
        NetworkEvent.Context context = contextSupplier.get();
        context.enqueueWork(() -> {
            // A sender is required, so a message with no sending player fails here with a
            // NullPointerException inside the queued work.
            Player player = Objects.requireNonNull(context.getSender());
            // The bound passed on is the int read from the stack's tag under getMaxModeNBTName(),
            // not message.maxMode.
            if (player.m_21205_().m_41720_() instanceof CtrlControlItemNBT item)
                ItemModeChange(player, message.forward, player.m_21205_().m_41784_().m_128451_(item.getMaxModeNBTName()));
        });
    }


    public static void ItemModeChange(Player player, boolean forward, int maxMode) {
        ItemStack itemStack = player.m_21205_();
        CompoundTag tag = itemStack.m_41784_();
        // For the DEMO item, the sent maxMode is ignored. Modes are fixed at 0 to 6, and each mode
        // shows its own action-bar line.
        if (itemStack.m_41720_() == HeroCoreApiModItems.DEMO.get()) {
            valueChange(tag, 6, player, forward);
            if (tag.m_128451_("mode") == 0) {
                player.m_5661_(new TextComponent("§a无功能"), true);
            }
            if (tag.m_128451_("mode") == 1) {
                player.m_5661_(new TextComponent("§a功能：时停/时缓"), true);
            }
            if (tag.m_128451_("mode") == 2) {
                player.m_5661_(new TextComponent("§a功能：回溯"), true);
            }
            if (tag.m_128451_("mode") == 3) {
                player.m_5661_(new TextComponent("§a功能：投掷"), true);
            }
            if (tag.m_128451_("mode") == 4) {
                player.m_5661_(new TextComponent("§a功能：生成测试实体"), true);
            } else if (tag.m_128451_("mode") == 5) {
                player.m_5661_(new TextComponent("§a功能：召唤测试OBJ实体"), true);
            } else if (tag.m_128451_("mode") == 6) {
                player.m_5661_(new TextComponent("§a功能：测试功能"), true);
            }
        } else {
            // Other items use the caller's bound, so from handle this is the value read from the
            // item's tag.
            valueChange(tag, maxMode, player, forward);
        }
    }


    /**
     * Keeps "mode" in the range 0 to maxMode, inclusive, wrapping at both ends. With maxMode 6,
     * moving forward from 6 gives 0, and moving backward from 0 gives 6.
     */
    public static void valueChange(CompoundTag tag, int maxMode, Player player, boolean forward) {
        if (forward) {
            if (tag.m_128451_("mode") < maxMode) {
                // The new value is computed from the player's current stack tag, which is the same
                // tag when called from ItemModeChange. A mode already above the bound, say 9 with
                // maxMode 6, goes to 0 forward but to 8 backward.
                tag.m_128405_("mode", player.m_21205_().m_41784_().m_128451_("mode") + 1);
            } else {
                tag.m_128405_("mode", 0);
            }
        } else {
            if (tag.m_128451_("mode") > 0) {
                tag.m_128405_("mode", player.m_21205_().m_41784_().m_128451_("mode") - 1);
            } else {
                tag.m_128405_("mode", maxMode);
            }
        }
    }
}

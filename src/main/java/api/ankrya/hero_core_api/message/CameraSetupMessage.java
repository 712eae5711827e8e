/*
 * Carries a camera-setup request (a float time, a text component and a player UUID) to the client.
 * handle queues work on the main thread, finds the entity with that UUID in the client level and,
 * for a player, calls CameraSetup. CameraSetup builds a CameraSetupEvent from the component's
 * plain string and schedules its tick method through TickToRun.
 */
package api.ankrya.hero_core_api.message;

import api.ankrya.hero_core_api.event.CameraSetupEvent;
import api.ankrya.hero_core_api.help.TickToRun;

import java.util.UUID;
import java.util.function.Supplier;

import net.minecraft.client.Minecraft;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.network.NetworkEvent;

public class CameraSetupMessage {
    float time;
    Component location;
    UUID uuid;

    public CameraSetupMessage(float time, Component location, UUID id)
    {
        this.time = time;
        this.location = location;
        uuid = id;
    }

    /**
     * Reads float, then component, then UUID, in the order toBytes writes them; changing either
     * side alone shifts every later field.
     */
    public CameraSetupMessage(FriendlyByteBuf buf)
    {
        time = buf.readFloat();
        location = buf.m_130238_();
        uuid = buf.m_130259_();
    }

    public void toBytes(FriendlyByteBuf buf)
    {
        buf.writeFloat(time);
        buf.m_130083_(location);
        buf.m_130077_(uuid);
    }

    public static void handle(CameraSetupMessage message, Supplier<NetworkEvent.Context> contextSupplier)
    {
        NetworkEvent.Context context = contextSupplier.get();
        context.enqueueWork(() -> {
            // Looked up on the main thread. A missing entity or a non-player is ignored.
            Entity entity = Minecraft.m_91087_().f_91073_.m_46003_(message.uuid);
            if (entity instanceof Player player)
            {
                CameraSetup(message, player);
            }
        });
    }

    @OnlyIn(Dist.CLIENT)
    public static void CameraSetup(CameraSetupMessage message, Player player)
    {
        CameraSetupEvent event = new CameraSetupEvent(message.location.getString(), player);
        // The cast truncates before adding one, so a time of 2.7 passes 3 and a time of 0.0 passes
        // 1.
        new TickToRun(event::tick, (int) message.time + 1, 1.0F);
    }
}

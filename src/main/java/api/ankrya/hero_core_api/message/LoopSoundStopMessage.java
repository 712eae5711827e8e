/*
 * Asks the client to stop one named loop on a player found by UUID.
 */
package api.ankrya.hero_core_api.message;

import api.ankrya.hero_core_api.help.LoopSound;

import java.util.UUID;
import java.util.function.Supplier;

import net.minecraft.client.Minecraft;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.network.NetworkEvent;

public class LoopSoundStopMessage {
	UUID uuid;
	Component sound;

	public LoopSoundStopMessage(UUID player, Component sound) {
		this.uuid = player;
		this.sound = sound;
	}

	public LoopSoundStopMessage(FriendlyByteBuf buf) {
		// UUID comes first, then sound, the reverse of LoopSoundMessage; toBytes here writes in
		// the same order.
		uuid = buf.m_130259_();
		sound = buf.m_130238_();
	}

	public void toBytes(FriendlyByteBuf buf) {
		buf.m_130077_(uuid);
		buf.m_130083_(sound);
	}

	public static void handle(LoopSoundStopMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
		contextSupplier.get().enqueueWork(() -> {
			Player player = Minecraft.m_91087_().f_91073_.m_46003_(message.uuid);
			// The Component's getString is the sound id. Because it is never null here, only that
			// one sound stops, not every loop on the player.
			if (player != null)
				LoopSound.stop(player, message.sound.getString());
		});
	}
}

/*
 * Carries a sound id as a chat Component, a player UUID and a clear flag. The receiving client
 * starts a LoopSound on that player.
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

public class LoopSoundMessage {
	Component sound;
	UUID uuid;
	boolean clear;

	public LoopSoundMessage(Component sound, UUID player, boolean clear) {
		this.sound = sound;
		this.uuid = player;
		this.clear = clear;
	}

	public LoopSoundMessage(FriendlyByteBuf buf) {
		// Fields are read in the same order toBytes writes them: sound, UUID, clear.
		sound = buf.m_130238_();
		uuid = buf.m_130259_();
		clear = buf.readBoolean();
	}

	public void toBytes(FriendlyByteBuf buf) {
		buf.m_130083_(sound);
		buf.m_130077_(uuid);
		buf.writeBoolean(clear);
	}

	public static void handle(LoopSoundMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
		contextSupplier.get().enqueueWork(() -> {
			// Runs inside enqueueWork; a UUID that m_46003_ does not find is ignored.
			Player player = Minecraft.m_91087_().f_91073_.m_46003_(message.uuid);
			if (player != null)
				LoopSound.play(message.sound.getString(), player, message.clear);
		});
	}
}

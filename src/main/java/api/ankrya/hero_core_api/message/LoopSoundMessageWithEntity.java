/*
 * Works like LoopSoundMessage but names the target by entity id, so any entity, not only a player,
 * can carry the loop.
 */
package api.ankrya.hero_core_api.message;

import api.ankrya.hero_core_api.help.LoopSound;

import java.util.function.Supplier;

import net.minecraft.client.Minecraft;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraftforge.network.NetworkEvent;

public class LoopSoundMessageWithEntity {
	Component sound;
	int entityId;
	boolean clear;

	public LoopSoundMessageWithEntity(Component sound, int entityId, boolean clear) {
		this.sound = sound;
		this.entityId = entityId;
		this.clear = clear;
	}

	public LoopSoundMessageWithEntity(FriendlyByteBuf buf) {
		sound = buf.m_130238_();
		// The read order matches toBytes: sound, int id, clear.
		entityId = buf.readInt();
		clear = buf.readBoolean();
	}

	public void toBytes(FriendlyByteBuf buf) {
		buf.m_130083_(sound);
		buf.writeInt(entityId);
		buf.writeBoolean(clear);
	}

	public static void handle(LoopSoundMessageWithEntity message, Supplier<NetworkEvent.Context> contextSupplier) {
		contextSupplier.get().enqueueWork(() -> {
			// An id that m_6815_ does not find leaves nothing playing.
			Entity entity = Minecraft.m_91087_().f_91073_.m_6815_(message.entityId);
			if (entity != null)
				LoopSound.play(message.sound.getString(), entity, message.clear);
		});
	}
}

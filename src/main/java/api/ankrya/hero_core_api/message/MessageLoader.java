/*
 * Registers each network message type with HeroCoreApiMod, pairing its encoder with its decoding
 * constructor and handler, and offers a helper that broadcasts to all players. load has to run
 * before any of these messages can be sent or received.
 */
package api.ankrya.hero_core_api.message;

import api.ankrya.hero_core_api.HeroCoreApiMod;

import api.ankrya.hero_core_api.network.HeroCoreApiModVariables.PlayerVariablesSyncMessage;
import api.ankrya.hero_core_api.network.HeroCoreApiModVariables.WorldSavedDataSyncMessage;

import net.minecraftforge.network.PacketDistributor;

public class MessageLoader {
	/**
	 * Single shared instance, returned by getLoader.
	 */
	private static final MessageLoader LOADER = new MessageLoader();

	public static MessageLoader getLoader() {
		return LOADER;
	}

	/**
	 * On each line, the writer and the buffer constructor have to handle the same fields in the
	 * same order, or decoding shifts.
	 */
	public void load() {
		HeroCoreApiMod.addNetworkMessage(CameraSetupMessage.class, CameraSetupMessage::toBytes, CameraSetupMessage::new, CameraSetupMessage::handle);
		HeroCoreApiMod.addNetworkMessage(ModeChangeMessage.class, ModeChangeMessage::encode, ModeChangeMessage::new, ModeChangeMessage::handle);
		HeroCoreApiMod.addNetworkMessage(LoopSoundMessage.class, LoopSoundMessage::toBytes, LoopSoundMessage::new, LoopSoundMessage::handle);
		HeroCoreApiMod.addNetworkMessage(LoopSoundMessageWithEntity.class, LoopSoundMessageWithEntity::toBytes, LoopSoundMessageWithEntity::new, LoopSoundMessageWithEntity::handle);
		HeroCoreApiMod.addNetworkMessage(LoopSoundStopMessage.class, LoopSoundStopMessage::toBytes, LoopSoundStopMessage::new, LoopSoundStopMessage::handle);
		HeroCoreApiMod.addNetworkMessage(MoveMessage.class, MoveMessage::toBytes, MoveMessage::new, MoveMessage::handle);
		HeroCoreApiMod.addNetworkMessage(PlayerVariablesSyncMessage.class, PlayerVariablesSyncMessage::buffer, PlayerVariablesSyncMessage::new, PlayerVariablesSyncMessage::handler);
		HeroCoreApiMod.addNetworkMessage(WorldSavedDataSyncMessage.class, WorldSavedDataSyncMessage::buffer, WorldSavedDataSyncMessage::new, WorldSavedDataSyncMessage::handler);
	}

	public <T> void sendToAny(T message) {
		// PacketDistributor.ALL sends the message to every connected player; the generic type
		// accepts any object, so an unregistered class only fails when it is sent.
		HeroCoreApiMod.PACKET_HANDLER.send(PacketDistributor.ALL.noArg(), message);
	}
}

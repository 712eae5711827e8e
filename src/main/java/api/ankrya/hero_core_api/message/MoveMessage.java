/*
 * Sends a motion vector for one player as whole hundredths, x and z packed into a ChunkPos and y
 * alone, and on the receiving client sets that player's delta movement. The read constructor and
 * toBytes use the same field order: uuid, y, x, z.
 */
package api.ankrya.hero_core_api.message;

import java.util.UUID;
import java.util.function.Supplier;

import net.minecraft.client.Minecraft;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.ChunkPos;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.network.NetworkEvent;

public class MoveMessage {
	UUID uuid;
	int y;
	ChunkPos xz;

	public MoveMessage(UUID player, int y, ChunkPos xz) {
		this.uuid = player;
		this.y = y;
		this.xz = xz;
	}

	public MoveMessage(FriendlyByteBuf buf) {
		uuid = buf.m_130259_();
		y = buf.readInt();
		xz = new ChunkPos(buf.readInt(), buf.readInt());
	}

	public void toBytes(FriendlyByteBuf buf) {
		buf.m_130077_(uuid);
		buf.writeInt(y);
		buf.writeInt(xz.f_45578_);
		buf.writeInt(xz.f_45579_);
	}

	public static void handle(MoveMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
		contextSupplier.get().enqueueWork(() -> {
			Player player = Minecraft.m_91087_().f_91073_.m_46003_(message.uuid);
			// Dividing by 100.0 keeps the fraction, so stored 50, 150 and -25 give motion (0.5,
			// 1.5, -0.25); a uuid not found in the client level is ignored.
			if (player != null)
				player.m_20256_(new Vec3(message.xz.f_45578_ / 100.0, message.y / 100.0, message.xz.f_45579_ / 100.0));
		});
	}
}

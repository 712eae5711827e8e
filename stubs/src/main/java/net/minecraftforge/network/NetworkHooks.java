// Stand-in for Forge's NetworkHooks.
package net.minecraftforge.network;
import net.minecraft.client.multiplayer.*;
import net.minecraft.network.protocol.*;
import net.minecraft.world.entity.*;

public class NetworkHooks {
	public static Packet<?> getEntitySpawningPacket(Entity entity) {
		// The packet holds the live entity and writes no bytes, unlike Forge's serialized spawn
		// packet.
		return (Packet<ClientLevel>) level -> {
			Entity copy = entity.m_6095_().m_20615_(level);
			copy.m_20234_(entity.m_142049_());
			copy.m_6027_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
			copy.m_20088_().copyFrom(entity.m_20088_());
			level.m_104627_(copy.m_142049_(), copy);
		};
	}
}

// Stand-in for Forge's SimpleChannel.
package net.minecraftforge.network.simple;
import io.netty.buffer.*;
import java.util.*;
import java.util.function.*;
import net.minecraft.client.*;
import net.minecraft.network.*;
import net.minecraft.resources.*;
import net.minecraft.server.*;
import net.minecraft.server.level.*;
import net.minecraftforge.network.*;

public class SimpleChannel {
	public ResourceLocation name;
	public List<Class<?>> messages = new ArrayList<>();
	public List<Object> sent = new ArrayList<>();
	private List<Codec<?>> codecs = new ArrayList<>();
	record Codec<T>(BiConsumer<T, FriendlyByteBuf> encoder, Function<FriendlyByteBuf, T> decoder, BiConsumer<T, Supplier<NetworkEvent.Context>> handler) {}

	public SimpleChannel(ResourceLocation name) { this.name = name; }

	/**
	 * The index is ignored, and the id is the list position; Forge writes the given index.
	 */
	public <M> void registerMessage(int index, Class<M> type, BiConsumer<M, FriendlyByteBuf> encoder, Function<FriendlyByteBuf, M> decoder, BiConsumer<M, Supplier<NetworkEvent.Context>> handler) {
		messages.add(type);
		codecs.add(new Codec<>(encoder, decoder, handler));
	}

	private <M> void deliver(M message, ServerPlayer sender) {
		int id = messages.indexOf(message.getClass());
		FriendlyByteBuf buf = new FriendlyByteBuf(Unpooled.buffer());
		buf.writeByte(id);
		((Codec<M>) codecs.get(id)).encoder.accept(message, buf);
		Codec<Object> codec = (Codec<Object>) codecs.get(buf.readByte());
		Object decoded = codec.decoder.apply(buf);
		sent.add(decoded);
		NetworkEvent.Context context = new NetworkEvent.Context(sender);
		codec.handler.accept(decoded, () -> context);
	}

	/**
	 * The target is ignored, and the handler runs locally with a null sender; Forge sends the
	 * message to the target's clients.
	 */
	public <M> void send(PacketDistributor.PacketTarget target, M message) {
		if (Minecraft.m_91087_() != null) deliver(message, null);
	}

	public <M> void sendToServer(M message) {
		MinecraftServer server = MinecraftServer.current;
		deliver(message, server.m_6846_().m_11259_(Minecraft.m_91087_().f_91074_.m_142081_()));
	}
}

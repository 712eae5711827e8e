// Stand-in for Forge's NetworkRegistry (stubs/).
package net.minecraftforge.network;

import java.util.*;
import java.util.function.*;
import net.minecraft.resources.*;
import net.minecraftforge.network.simple.*;

public class NetworkRegistry {
	public static final List<SimpleChannel> CHANNELS = new ArrayList<>();

	public static SimpleChannel newSimpleChannel(ResourceLocation name, Supplier<String> version, Predicate<String> client, Predicate<String> server) {
		if (!client.test(version.get()) || !server.test(version.get())) throw new IllegalStateException("protocol mismatch on " + name);
		SimpleChannel channel = new SimpleChannel(name);
		CHANNELS.add(channel);
		return channel;
	}
}

// Stand-in for Forge's NetworkRegistry.
package net.minecraftforge.network;
import java.util.*;
import java.util.function.*;
import net.minecraft.resources.*;
import net.minecraftforge.network.simple.*;

public class NetworkRegistry {
	public static List<SimpleChannel> CHANNELS = new ArrayList<>();

	/**
	 * The version and both predicates are ignored; Forge compares them when a connection is made.
	 */
	public static SimpleChannel newSimpleChannel(ResourceLocation name, Supplier<String> version, Predicate<String> client, Predicate<String> server) {
		CHANNELS.add(new SimpleChannel(name));
		return CHANNELS.get(CHANNELS.size() - 1);
	}
}

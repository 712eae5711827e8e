// Stand-in for PlayerAnimator's PlayerAnimationRegistry.
package dev.kosmx.playerAnim.minecraftApi;
import com.google.gson.*;
import dev.kosmx.playerAnim.core.data.*;
import java.io.*;
import java.util.*;
import net.minecraft.resources.*;

public class PlayerAnimationRegistry {
	private static Map<ResourceLocation, Optional<KeyframeAnimation>> ANIMATIONS = new HashMap<>();

	public static KeyframeAnimation getAnimation(ResourceLocation id) {
		return ANIMATIONS.computeIfAbsent(id, i -> {
			// Loaded lazily from the classpath, keeping only the first animation, whereas
			// PlayerAnimator loads animations on resource reload.
			InputStream in = PlayerAnimationRegistry.class.getResourceAsStream("/assets/" + i.m_135827_() + "/player_animation/" + i.m_135815_() + ".json");
			if (in == null) return Optional.empty();
			JsonObject animations = JsonParser.parseReader(new InputStreamReader(in)).getAsJsonObject().getAsJsonObject("animations");
			String name = animations.keySet().iterator().next();
			return Optional.of(new KeyframeAnimation(name, animations.getAsJsonObject(name).getAsJsonObject("bones").keySet()));
		}).orElse(null);
	}
}

// Stand-in for PlayerAnimator's PlayerAnimationRegistry (stubs/): reads assets/<ns>/player_animation/<path>.json.
package dev.kosmx.playerAnim.minecraftApi;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import dev.kosmx.playerAnim.core.data.KeyframeAnimation;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.HashMap;
import java.util.Map;
import java.util.Optional;
import net.minecraft.resources.ResourceLocation;

public class PlayerAnimationRegistry {
    private static final Map<ResourceLocation, Optional<KeyframeAnimation>> ANIMATIONS = new HashMap<>();

    public static KeyframeAnimation getAnimation(ResourceLocation id) {
        return ANIMATIONS.computeIfAbsent(id, i -> {
            InputStream in = PlayerAnimationRegistry.class.getResourceAsStream("/assets/" + i.m_135827_() + "/player_animation/" + i.m_135815_() + ".json");
            if (in == null) return Optional.empty();
            JsonObject animations = JsonParser.parseReader(new InputStreamReader(in)).getAsJsonObject().getAsJsonObject("animations");
            String name = animations.keySet().iterator().next();
            JsonObject a = animations.getAsJsonObject(name);
            return Optional.of(new KeyframeAnimation(name, a.has("animation_length") ? a.get("animation_length").getAsFloat() : 0, a.getAsJsonObject("bones").keySet()));
        }).orElse(null);
    }
}

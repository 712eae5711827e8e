/*
 * Loads a camera animation from a JSON resource on the classpath into AnimationData. builder
 * registers this class as Gson's deserializer for AnimationData and reads
 * /assets/<namespace>/<path>. deserialize picks one animation, reads only the "Camera" bone, and
 * merges its rotation and position keyframes into one BoneAnimation keyed by tick time. Each
 * keyframe may be a plain three-number array or an object whose values are such arrays.
 */
package api.ankrya.hero_core_api.common.json;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

import java.io.InputStreamReader;
import java.io.Reader;
import java.lang.reflect.Type;
import java.util.Map;
import java.util.Objects;

import net.minecraft.resources.ResourceLocation;

public class CameraAnimationJson implements JsonDeserializer<AnimationData> {

    /**
     * The path is built from location's m_135827_ and m_135815_. If the resource is missing
     * (requireNonNull throws) or parsing fails, the stack trace is printed and null is returned,
     * so callers must handle null.
     */
    public static AnimationData builder(ResourceLocation location) {
        GsonBuilder gsonBuilder = new GsonBuilder();
        gsonBuilder.registerTypeAdapter(AnimationData.class, new CameraAnimationJson());
        Gson gson = gsonBuilder.create();
        String file = "/assets/" + location.m_135827_() + "/" + location.m_135815_();
        try (Reader reader = new InputStreamReader(Objects.requireNonNull(CameraAnimationJson.class.getResourceAsStream(file)))) {
            return gson.fromJson(reader, AnimationData.class);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    @Override
    public AnimationData deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        AnimationData.BoneAnimation boneAnimation = new AnimationData.BoneAnimation();

        // json 根
        JsonObject root = json.getAsJsonObject();
        // 动画对象
        JsonObject animations = root.getAsJsonObject("animations");
        // Default key used for the lookup below when no animation entry has a "bones" member.
        String fileName = "animation";
        float time = 0;

        // The last animation with a "bones" member wins. E.g. with "intro" then "loop" both having
        // bones, "loop" is used, since JsonObject keeps insertion order.
        for (Map.Entry<String, JsonElement> entry : animations.entrySet()) {
            if (entry.getValue().getAsJsonObject().has("bones")) {
                fileName = entry.getKey();
            }
        }
        JsonObject node = animations.getAsJsonObject(fileName);

        // animation_length is in seconds. It stays 0 when absent, which leaves
        // AnimationData.maxTime to derive the length from the keyframes.
        if (node.has("animation_length")) {
            time = node.get("animation_length").getAsFloat();
        }
        // 骨骼动画的对象
        JsonObject bones = node.get("bones").getAsJsonObject();

        // Only the bone named exactly "Camera" is read; other bones are ignored.
        JsonObject camera = bones.get("Camera").getAsJsonObject();

        // camera.rotation
        if (camera.has("rotation")) {
            JsonElement jsonRotation = camera.get("rotation");
            for (Map.Entry<String, JsonElement> stringJsonElementEntry : jsonRotation.getAsJsonObject().entrySet()) {
                String keyframeTimeString = stringJsonElementEntry.getKey();
                // 为camera的rotation添加时间关键帧
                boneAnimation.addKeyframesFromTime(keyframeTimeString);
                // 如果是json数组
                if (stringJsonElementEntry.getValue().isJsonArray()) {
                    AnimationData.Keyframe keyframe = AnimationData.Keyframe.ZeroKeyframe();
                    // Array form: e.g. "0.5": [0, 90, 0] gives rotation (0, 90, -0) at tick 10.
                    keyframe = keyframe.readCollection(keyframe, keyframeTimeString, stringJsonElementEntry.getValue().getAsJsonArray(), false);
                    // 更新keyframe
                    boneAnimation.updateKeyframeRotation(keyframeTimeString, keyframe);
                } else {
                    // Object form: each inner value must be an array and the inner keys are
                    // ignored. Every inner entry is written to the outer time, so the last inner
                    // entry's rotation replaces earlier ones.
                    for (Map.Entry<String, JsonElement> entry : stringJsonElementEntry.getValue().getAsJsonObject().entrySet()) {
                        AnimationData.Keyframe keyframe = AnimationData.Keyframe.ZeroKeyframe();
                        keyframe = keyframe.readCollection(keyframe, stringJsonElementEntry.getKey(), entry.getValue().getAsJsonArray(), false);
                        boneAnimation.updateKeyframeRotation(stringJsonElementEntry.getKey(), keyframe);
                    }
                }
            }
        }

        // camera.position
        if (camera.has("position")) {
            JsonElement jsonPosition = camera.get("position");
            for (Map.Entry<String, JsonElement> stringJsonElementEntry : jsonPosition.getAsJsonObject().entrySet()) {
                String keyframeTimeString = stringJsonElementEntry.getKey();
                // 为camera的position添加时间关键帧
                boneAnimation.addKeyframesFromTime(keyframeTimeString);
                if (stringJsonElementEntry.getValue().isJsonArray()) {
                    AnimationData.Keyframe keyframe = AnimationData.Keyframe.ZeroKeyframe();
                    // 读取指定json数组
                    keyframe = keyframe.readCollection(keyframe, keyframeTimeString, stringJsonElementEntry.getValue().getAsJsonArray(), true);
                    // 更新keyframe
                    boneAnimation.updateKeyframePosition(keyframeTimeString, keyframe);
                } else {
                    for (Map.Entry<String, JsonElement> entry : stringJsonElementEntry.getValue().getAsJsonObject().entrySet()) {
                        AnimationData.Keyframe keyframe = AnimationData.Keyframe.ZeroKeyframe();
                        keyframe = keyframe.readCollection(keyframe, stringJsonElementEntry.getKey(), entry.getValue().getAsJsonArray(), true);
                        boneAnimation.updateKeyframePosition(stringJsonElementEntry.getKey(), keyframe);
                    }
                }
            }
        }
        // Stored under the bone name "Camera", with the explicit length converted from seconds to
        // ticks, e.g. 2.5 becomes 50.
        return new AnimationData("Camera", boneAnimation, time * 20);
    }
}

// Stand-in for GeckoLib 3's AnimatedGeoModel (stubs/): loads the bones of a .geo.json from the class path.
package software.bernie.geckolib3.model;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.HashMap;
import java.util.Map;
import net.minecraft.resources.ResourceLocation;
import software.bernie.geckolib3.core.IAnimatable;
import software.bernie.geckolib3.geo.render.built.GeoBone;
import software.bernie.geckolib3.geo.render.built.GeoModel;

public abstract class AnimatedGeoModel<T extends IAnimatable> {
    private static final Map<ResourceLocation, GeoModel> MODELS = new HashMap<>();
    public abstract ResourceLocation getModelLocation(T object);
    public abstract ResourceLocation getTextureLocation(T object);
    public abstract ResourceLocation getAnimationFileLocation(T animatable);

    public GeoModel getModel(ResourceLocation location) {
        return MODELS.computeIfAbsent(location, l -> {
            InputStream in = AnimatedGeoModel.class.getResourceAsStream("/assets/" + l.m_135827_() + "/" + l.m_135815_());
            if (in == null) throw new RuntimeException("Could not load model " + l);
            JsonObject geo = JsonParser.parseReader(new InputStreamReader(in)).getAsJsonObject().getAsJsonArray("minecraft:geometry").get(0).getAsJsonObject();
            GeoModel model = new GeoModel();
            for (JsonElement b : geo.getAsJsonArray("bones")) {
                JsonObject bone = b.getAsJsonObject();
                model.topLevelBones.add(new GeoBone(bone.get("name").getAsString(), bone.has("cubes") ? bone.getAsJsonArray("cubes").size() : 0));
            }
            return model;
        });
    }
}

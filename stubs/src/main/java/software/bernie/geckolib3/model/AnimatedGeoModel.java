// Stand-in for GeckoLib's AnimatedGeoModel (stubs/).
package software.bernie.geckolib3.model;

import com.google.gson.*;
import java.io.*;
import java.util.*;
import net.minecraft.resources.*;
import software.bernie.geckolib3.core.*;
import software.bernie.geckolib3.geo.render.built.*;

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

// Stand-in for GeckoLib's AnimatedGeoModel.
package software.bernie.geckolib3.model;
import com.google.gson.*;
import java.io.*;
import java.util.*;
import net.minecraft.resources.*;
import software.bernie.geckolib3.core.*;
import software.bernie.geckolib3.geo.render.built.*;

public abstract class AnimatedGeoModel<T extends IAnimatable> {
	private static Map<ResourceLocation, GeoModel> MODELS = new HashMap<>();
	public abstract ResourceLocation getModelLocation(T object);
	public abstract ResourceLocation getTextureLocation(T object);
	public abstract ResourceLocation getAnimationFileLocation(T animatable);

	public GeoModel getModel(ResourceLocation location) {
		// The model is read once from the classpath and cached for good, with every bone top-level
		// and only its name kept; GeckoLib loads its models on resource reload.
		return MODELS.computeIfAbsent(location, l -> {
			InputStream in = AnimatedGeoModel.class.getResourceAsStream("/assets/" + l.m_135827_() + "/" + l.m_135815_());
			JsonObject geo = JsonParser.parseReader(new InputStreamReader(in)).getAsJsonObject().getAsJsonArray("minecraft:geometry").get(0).getAsJsonObject();
			GeoModel model = new GeoModel();
			for (JsonElement b : geo.getAsJsonArray("bones")) model.topLevelBones.add(new GeoBone(b.getAsJsonObject().get("name").getAsString()));
			return model;
		});
	}
}

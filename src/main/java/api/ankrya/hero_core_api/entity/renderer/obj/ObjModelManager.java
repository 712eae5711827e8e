/*
 * Loads Wavefront OBJ files from classpath assets once each and keeps the parsed models by
 * location in a singleton map.
 */
package api.ankrya.hero_core_api.entity.renderer.obj;

import java.io.*;
import java.util.*;

import net.minecraft.resources.ResourceLocation;

public class ObjModelManager {
	private static final ObjModelManager INSTANCE = new ObjModelManager();
	private final Map<ResourceLocation, WavefrontObject> models = new HashMap<>();

	public static ObjModelManager getInstance() {
		return INSTANCE;
	}

	public WavefrontObject getModel(ResourceLocation location) {
		return models.computeIfAbsent(location, l -> {
			// A location ns:path maps to /assets/ns/path; for example,
			// hero_core_api:models/util/objarmor.obj resolves to
			// /assets/hero_core_api/models/util/objarmor.obj.
			try (InputStream in = ObjModelManager.class.getResourceAsStream("/assets/" + l.m_135827_() + "/" + l.m_135815_())) {
				return new WavefrontObject(in);
			} catch (IOException e) {
				// The mapping lambda cannot throw checked exceptions, so read errors are wrapped.
				// When it throws, computeIfAbsent stores nothing, and a later call tries again.
				throw new UncheckedIOException(e);
			}
		});
	}
}

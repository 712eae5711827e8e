/*
 * Maps a render number and a texture to a RenderType, caching only the default kind for each
 * texture.
 */
package api.ankrya.hero_core_api.entity.renderer;

import java.util.*;
import java.util.function.Function;

import net.minecraft.client.renderer.RenderType;
import net.minecraft.resources.ResourceLocation;

// A render number picks: 1 cutout, 2 translucent, 3 eyes; any other number gives CUBE.
public class RenderBase {
	/**
	 * Gains one entry for each distinct texture passed to CUBE; nothing in this class removes
	 * entries.
	 */
	private static final Map<ResourceLocation, RenderType> CUBES = new HashMap<>();
	/**
	 * computeIfAbsent builds the m_110458_ type once per texture and returns that same instance
	 * afterwards.
	 */
	public static final Function<ResourceLocation, RenderType> CUBE = texture -> CUBES.computeIfAbsent(texture, RenderType::m_110458_);

	public static RenderType get(int number, ResourceLocation texture) {
		return switch (number) {
			case 1 -> RenderType.m_110452_(texture);
			case 2 -> RenderType.m_110473_(texture);
			case 3 -> RenderType.m_110488_(texture);
			default -> CUBE.apply(texture);
		};
	}
}

// Stand-in for Minecraft's RenderType.
package net.minecraft.client.renderer;
import net.minecraft.resources.*;

public record RenderType(String name, ResourceLocation texture) {
	public static RenderType m_110458_(ResourceLocation t) { return new RenderType("entity_cutout_no_cull", t); }
	public static RenderType m_110452_(ResourceLocation t) { return new RenderType("entity_cutout", t); }
	public static RenderType m_110473_(ResourceLocation t) { return new RenderType("entity_translucent", t); }
	public static RenderType m_110488_(ResourceLocation t) { return new RenderType("eyes", t); }
}

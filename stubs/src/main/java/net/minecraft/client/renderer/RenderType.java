// Stand-in for Minecraft 1.18.2's RenderType (stubs/): a name and a texture.
package net.minecraft.client.renderer;

import net.minecraft.resources.ResourceLocation;

public record RenderType(String name, ResourceLocation texture) {
    public static RenderType m_110458_(ResourceLocation t) { return new RenderType("entity_cutout_no_cull", t); }
    public static RenderType m_110452_(ResourceLocation t) { return new RenderType("entity_cutout", t); }
    public static RenderType m_110473_(ResourceLocation t) { return new RenderType("entity_translucent", t); }
    public static RenderType m_110488_(ResourceLocation t) { return new RenderType("eyes", t); }
}

// Stand-in for Minecraft 1.18.2's RenderSystem (stubs/): records the shader texture.
package com.mojang.blaze3d.systems;

import net.minecraft.resources.ResourceLocation;

public class RenderSystem {
    public static ResourceLocation shaderTexture;
    public static void m_157456_(int unit, ResourceLocation texture) { shaderTexture = texture; }
}

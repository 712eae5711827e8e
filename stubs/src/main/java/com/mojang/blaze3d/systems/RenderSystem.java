// Stand-in for Minecraft's RenderSystem (stubs/).
package com.mojang.blaze3d.systems;

import net.minecraft.resources.*;

public class RenderSystem {
	public static ResourceLocation shaderTexture;
	public static void m_157456_(int unit, ResourceLocation texture) { shaderTexture = texture; }
}

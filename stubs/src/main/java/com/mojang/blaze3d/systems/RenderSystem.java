// Stand-in for Minecraft's RenderSystem.
package com.mojang.blaze3d.systems;
import net.minecraft.resources.*;

public class RenderSystem {
	public static void m_157456_(int unit, ResourceLocation texture) {}
}

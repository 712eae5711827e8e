// Stand-in for Minecraft's VertexConsumer.
package com.mojang.blaze3d.vertex;
import com.mojang.math.*;

public interface VertexConsumer {
	VertexConsumer m_5483_(double x, double y, double z);
	VertexConsumer m_85969_(int light);
	default VertexConsumer m_85982_(Matrix4f pose, float x, float y, float z) { float[] v = pose.transform(x, y, z); return m_5483_(v[0], v[1], v[2]); }
	/**
	 * Color, UV, overlay and normal are dropped here; Minecraft's consumers store them.
	 */
	default VertexConsumer m_85950_(float r, float g, float b, float a) { return this; }
	default VertexConsumer m_7421_(float u, float v) { return this; }
	default VertexConsumer m_86008_(int overlay) { return this; }
	default VertexConsumer m_5601_(float x, float y, float z) { return this; }
	default void m_5752_() {}
}

// Stand-in for Minecraft's MultiBufferSource.
package net.minecraft.client.renderer;
import com.mojang.blaze3d.vertex.*;
import java.util.*;

public interface MultiBufferSource {
	VertexConsumer m_6299_(RenderType type);

	class BufferSource implements MultiBufferSource {
		public Map<RenderType, List<double[]>> vertices = new HashMap<>();
		public VertexConsumer m_6299_(RenderType type) {
			List<double[]> list = vertices.computeIfAbsent(type, t -> new ArrayList<>());
			return new VertexConsumer() {
				// Vertices are stored, not drawn, and every element other than position and packed
				// light is dropped.
				public VertexConsumer m_5483_(double x, double y, double z) { list.add(new double[] { x, y, z, 0 }); return this; }
				public VertexConsumer m_85969_(int light) { list.get(list.size() - 1)[3] = light; return this; }
			};
		}
	}
}

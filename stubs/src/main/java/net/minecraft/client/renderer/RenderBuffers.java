// Stand-in for Minecraft's RenderBuffers.
package net.minecraft.client.renderer;

public class RenderBuffers {
	private MultiBufferSource.BufferSource bufferSource = new MultiBufferSource.BufferSource();
	public MultiBufferSource.BufferSource m_110104_() { return bufferSource; }
}

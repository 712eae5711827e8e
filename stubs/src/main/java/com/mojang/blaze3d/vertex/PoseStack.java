// Stand-in for Minecraft's PoseStack.
package com.mojang.blaze3d.vertex;
import com.mojang.math.*;
import java.util.*;

public class PoseStack {
	private Deque<Pose> poses = new ArrayDeque<>();
	public PoseStack() { poses.add(new Pose(new Matrix4f())); }
	public void m_85836_() { poses.addLast(new Pose(new Matrix4f(m_85850_().pose))); }
	public void m_85849_() { poses.removeLast(); }
	public Pose m_85850_() { return poses.getLast(); }
	public int depth() { return poses.size(); }
	public void m_85837_(double x, double y, double z) { m_85850_().pose.m_27644_(Matrix4f.m_27653_((float) x, (float) y, (float) z)); }
	public void m_85841_(float x, float y, float z) { m_85850_().pose.m_27644_(Matrix4f.m_27632_(x, y, z)); }
	public void m_85845_(Quaternion q) { m_85850_().pose.m_27644_(new Matrix4f(q)); }

	/**
	 * Pose keeps only the position matrix in this stub; Minecraft's Pose also keeps a normal
	 * matrix.
	 */
	public static class Pose {
		final Matrix4f pose;
		Pose(Matrix4f pose) { this.pose = pose; }
		public Matrix4f m_85861_() { return pose; }
	}
}

// Stand-in for Minecraft's Camera.
package net.minecraft.client;
import net.minecraft.world.phys.*;

public class Camera {
	public Vec3 f_90552_ = Vec3.f_82478_;
	public float yaw, pitch, roll;
	public int resets;
	public void m_90598_() { resets++; }
}

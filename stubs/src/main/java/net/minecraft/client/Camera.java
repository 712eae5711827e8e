// Stand-in for Minecraft 1.18.2's Camera (stubs/): records its angles, offset and resets.
package net.minecraft.client;

import net.minecraft.world.phys.Vec3;

public class Camera {
    public Vec3 f_90552_ = Vec3.f_82478_;
    public float yaw, pitch, roll;
    public int resets;
    public void m_90598_() { resets++; }
}

// Stand-in for Minecraft's Vector3f.
package com.mojang.math;

public class Vector3f {
	/**
	 * Not final here, unlike Minecraft's axis constants.
	 */
	public static Vector3f f_122223_ = new Vector3f(1, 0, 0), f_122225_ = new Vector3f(0, 1, 0), f_122227_ = new Vector3f(0, 0, 1);
	final float x, y, z;
	public Vector3f(float x, float y, float z) { this.x = x; this.y = y; this.z = z; }
	public Quaternion m_122240_(float degrees) { return new Quaternion(this, degrees, true); }
}

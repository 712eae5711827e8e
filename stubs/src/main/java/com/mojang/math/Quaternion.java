// Stand-in for Minecraft's Quaternion.
package com.mojang.math;

public class Quaternion {
	public float i, j, k, r;
	public Quaternion(float i, float j, float k, float r) { this.i = i; this.j = j; this.k = k; this.r = r; }
	public Quaternion(Quaternion q) { this(q.i, q.j, q.k, q.r); }
	public Quaternion(Vector3f axis, float angle, boolean degrees) {
		float h = (degrees ? (float) Math.toRadians(angle) : angle) / 2, s = (float) Math.sin(h);
		i = axis.x * s; j = axis.y * s; k = axis.z * s; r = (float) Math.cos(h);
	}
	/**
	 * Returns a new product and leaves this one unchanged, whereas Minecraft's mul works in place
	 * and returns nothing.
	 */
	public Quaternion mul(Quaternion q) {
		return new Quaternion(r * q.i + i * q.r + j * q.k - k * q.j, r * q.j - i * q.k + j * q.r + k * q.i, r * q.k + i * q.j - j * q.i + k * q.r, r * q.r - i * q.i - j * q.j - k * q.k);
	}
	public static Quaternion m_175228_(float x, float y, float z) {
		return new Quaternion(Vector3f.f_122223_, x, false).mul(new Quaternion(Vector3f.f_122225_, y, false)).mul(new Quaternion(Vector3f.f_122227_, z, false));
	}
}

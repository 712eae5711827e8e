// Stand-in for Minecraft's Matrix4f.
package com.mojang.math;

public class Matrix4f {
	final float[] m = new float[16];
	/**
	 * In this stub the no-argument constructor gives the identity matrix; Minecraft's leaves every
	 * entry zero until it is set.
	 */
	public Matrix4f() { m[0] = m[5] = m[10] = m[15] = 1; }
	public Matrix4f(Matrix4f o) { System.arraycopy(o.m, 0, m, 0, 16); }
	public Matrix4f(Quaternion q) {
		this();
		float i = q.i, j = q.j, k = q.k, r = q.r;
		m[0] = 1 - 2 * (j * j + k * k); m[1] = 2 * (i * j - k * r); m[2] = 2 * (i * k + j * r);
		m[4] = 2 * (i * j + k * r); m[5] = 1 - 2 * (i * i + k * k); m[6] = 2 * (j * k - i * r);
		m[8] = 2 * (i * k - j * r); m[9] = 2 * (j * k + i * r); m[10] = 1 - 2 * (i * i + j * j);
	}
	public static Matrix4f m_27653_(float x, float y, float z) { Matrix4f t = new Matrix4f(); t.m[3] = x; t.m[7] = y; t.m[11] = z; return t; }
	public static Matrix4f m_27632_(float x, float y, float z) { Matrix4f s = new Matrix4f(); s.m[0] = x; s.m[5] = y; s.m[10] = z; return s; }
	public void m_27644_(Matrix4f o) {
		float[] r = new float[16];
		for (int a = 0; a < 4; a++) for (int b = 0; b < 4; b++) for (int c = 0; c < 4; c++) r[a * 4 + b] += m[a * 4 + c] * o.m[c * 4 + b];
		System.arraycopy(r, 0, m, 0, 16);
	}
	public float[] transform(float x, float y, float z) {
		return new float[] { m[0] * x + m[1] * y + m[2] * z + m[3], m[4] * x + m[5] * y + m[6] * z + m[7], m[8] * x + m[9] * y + m[10] * z + m[11] };
	}
}

// Stand-in for Minecraft's CompoundTag.
package net.minecraft.nbt;
import java.util.HashMap;
import java.util.Map;

public class CompoundTag {
	private Map<String, Object> data = new HashMap<>();
	public void m_128405_(String key, int v) { data.put(key, v); }
	/**
	 * Reads only ints; Minecraft's converts any numeric tag, booleans included.
	 */
	public int m_128451_(String key) { return data.get(key) instanceof Integer i ? i : 0; }
	public void m_128379_(String key, boolean v) { data.put(key, v); }
	public boolean m_128471_(String key) { return data.get(key) instanceof Boolean b && b; }
	public void m_128359_(String key, String v) { data.put(key, v); }
	public String m_128461_(String key) { return data.get(key) instanceof String s ? s : ""; }
}

// Stand-in for Minecraft 1.18.2's CompoundTag (stubs/): keys to ints, floats, booleans and strings.
package net.minecraft.nbt;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

public class CompoundTag {
    private final JsonObject data;
    public CompoundTag() { this(new JsonObject()); }
    private CompoundTag(JsonObject data) { this.data = data; }
    public static CompoundTag parse(String s) { return new CompoundTag(new Gson().fromJson(s, JsonObject.class)); }
    public boolean m_128441_(String key) { return data.has(key); }
    public void m_128405_(String key, int v) { data.addProperty(key, v); }
    public int m_128451_(String key) { return data.has(key) ? data.get(key).getAsInt() : 0; }
    public void m_128350_(String key, float v) { data.addProperty(key, v); }
    public float m_128457_(String key) { return data.has(key) ? data.get(key).getAsFloat() : 0; }
    public void m_128379_(String key, boolean v) { data.addProperty(key, v); }
    public boolean m_128471_(String key) { return data.has(key) && data.get(key).getAsBoolean(); }
    public void m_128359_(String key, String v) { data.addProperty(key, v); }
    public String m_128461_(String key) { return data.has(key) ? data.get(key).getAsString() : ""; }
    public CompoundTag m_6426_() { return parse(toString()); }
    public String toString() { return data.toString(); }
}

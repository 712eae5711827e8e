// Stand-in for Minecraft's FriendlyByteBuf.
package net.minecraft.network;
import io.netty.buffer.*;
import java.nio.charset.*;
import java.util.*;
import net.minecraft.network.chat.*;

public class FriendlyByteBuf {
	private ByteBuf buf;
	public FriendlyByteBuf(ByteBuf buf) { this.buf = buf; }
	public void writeByte(int b) { buf.writeByte(b); }
	public byte readByte() { return buf.readByte(); }
	public void writeBoolean(boolean b) { buf.writeBoolean(b); }
	public boolean readBoolean() { return buf.readBoolean(); }
	public void writeInt(int i) { buf.writeInt(i); }
	public int readInt() { return buf.readInt(); }
	public void writeFloat(float f) { buf.writeFloat(f); }
	public float readFloat() { return buf.readFloat(); }
	/**
	 * Prefixes a 4-byte length, whereas Minecraft writes a VarInt and caps the length.
	 */
	FriendlyByteBuf m_130070_(String s) { byte[] b = s.getBytes(StandardCharsets.UTF_8); buf.writeInt(b.length); buf.writeBytes(b); return this; }
	String m_130277_() { byte[] b = new byte[buf.readInt()]; buf.readBytes(b); return new String(b, StandardCharsets.UTF_8); }
	/**
	 * Plain text only, whereas Minecraft sends the component as JSON and keeps its style.
	 */
	public FriendlyByteBuf m_130083_(Component c) { return m_130070_(c.getString()); }
	public Component m_130238_() { return new TextComponent(m_130277_()); }
	public FriendlyByteBuf m_130077_(UUID id) { buf.writeLong(id.getMostSignificantBits()); buf.writeLong(id.getLeastSignificantBits()); return this; }
	public UUID m_130259_() { return new UUID(buf.readLong(), buf.readLong()); }
}

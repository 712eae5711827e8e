// Stand-in for Minecraft's Component.
package net.minecraft.network.chat;

public interface Component {
	String getString();
	static Component m_130674_(String s) { return new TextComponent(s == null ? "" : s); }
}

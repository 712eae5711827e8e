// Stand-in for Minecraft 1.18.2's ArmorMaterial (stubs/).
package net.minecraft.world.item;

public interface ArmorMaterial { String m_6082_(); }

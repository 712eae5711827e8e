// Stand-in for Minecraft 1.18.2's ArmorMaterials (stubs/).
package net.minecraft.world.item;

public enum ArmorMaterials implements ArmorMaterial {
    LEATHER, IRON, DIAMOND;
    public String m_6082_() { return name().toLowerCase(); }
}

// Stand-in for Minecraft's ArmorMaterials (stubs/).
package net.minecraft.world.item;

public enum ArmorMaterials implements ArmorMaterial {
	IRON
}

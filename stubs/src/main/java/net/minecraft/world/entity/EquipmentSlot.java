// Stand-in for Minecraft's EquipmentSlot.
package net.minecraft.world.entity;

public enum EquipmentSlot {
	MAINHAND(Type.HAND), OFFHAND(Type.HAND), FEET(Type.ARMOR), LEGS(Type.ARMOR), CHEST(Type.ARMOR), HEAD(Type.ARMOR);
	private Type type;
	EquipmentSlot(Type type) { this.type = type; }
	public Type m_20743_() { return type; }
	public enum Type { HAND, ARMOR }
}

// Stand-in for Minecraft's ArmorItem.
package net.minecraft.world.item;
import net.minecraft.world.entity.*;

public class ArmorItem extends Item {
	protected EquipmentSlot f_40377_;
	/**
	 * The material is ignored; Minecraft's armour item keeps it.
	 */
	public ArmorItem(ArmorMaterial material, EquipmentSlot slot, Properties properties) { super(properties); f_40377_ = slot; }
}

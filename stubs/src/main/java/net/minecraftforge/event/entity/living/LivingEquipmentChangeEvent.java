// Stand-in for Forge's LivingEquipmentChangeEvent.
package net.minecraftforge.event.entity.living;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.*;

public class LivingEquipmentChangeEvent extends LivingEvent {
	private EquipmentSlot slot;
	private ItemStack from, to;
	public LivingEquipmentChangeEvent(LivingEntity e, EquipmentSlot slot, ItemStack from, ItemStack to) { super(e); this.slot = slot; this.from = from; this.to = to; }
	public EquipmentSlot getSlot() { return slot; }
	public ItemStack getFrom() { return from; }
	public ItemStack getTo() { return to; }
}

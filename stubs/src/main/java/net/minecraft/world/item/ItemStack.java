// Stand-in for Minecraft's ItemStack.
package net.minecraft.world.item;
import net.minecraft.nbt.*;

public class ItemStack {
	public static ItemStack f_41583_ = new ItemStack(null);
	private Item item;
	private CompoundTag tag;
	public ItemStack(Item item) { this.item = item; }
	public Item m_41720_() { return item; }
	/**
	 * No count or air check, unlike Minecraft's isEmpty.
	 */
	public boolean m_41619_() { return item == null; }
	public CompoundTag m_41784_() { if (tag == null) tag = new CompoundTag(); return tag; }
}

// Stand-in for Minecraft 1.18.2's ItemStack (stubs/).
package net.minecraft.world.item;

import net.minecraft.nbt.CompoundTag;

public class ItemStack {
    public static final ItemStack f_41583_ = new ItemStack(null);
    private final Item item;
    private CompoundTag tag;
    public ItemStack(Item item) { this.item = item; }
    public Item m_41720_() { return item; }
    public boolean m_41619_() { return item == null; }
    public CompoundTag m_41784_() { if (tag == null) tag = new CompoundTag(); return tag; }
    public ItemStack m_41777_() { ItemStack s = new ItemStack(item); if (tag != null) s.tag = tag.m_6426_(); return s; }
}

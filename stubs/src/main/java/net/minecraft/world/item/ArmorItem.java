// Stand-in for Minecraft 1.18.2's ArmorItem (stubs/).
package net.minecraft.world.item;

import net.minecraft.world.entity.EquipmentSlot;

public class ArmorItem extends Item {
    protected final EquipmentSlot f_40377_;
    private final ArmorMaterial material;
    public ArmorItem(ArmorMaterial material, EquipmentSlot slot, Properties properties) { super(properties); this.material = material; f_40377_ = slot; }
    public EquipmentSlot m_40402_() { return f_40377_; }
    public ArmorMaterial m_40401_() { return material; }
}

// Stand-in for GeckoLib 3's GeoArmorItem (stubs/).
package software.bernie.geckolib3.item;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ArmorMaterial;

public abstract class GeoArmorItem extends ArmorItem {
    public GeoArmorItem(ArmorMaterial material, EquipmentSlot slot, Properties properties) { super(material, slot, properties); }
}

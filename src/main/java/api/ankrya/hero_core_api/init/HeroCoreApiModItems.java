/*
 * Declares the item register for the "hero_core_api" namespace and two entries, the DemoItem and
 * the DemoObjArmor boots.
 */
package api.ankrya.hero_core_api.init;

import api.ankrya.hero_core_api.item.DemoItem;
import api.ankrya.hero_core_api.item.DemoObjArmor;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.Item;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class HeroCoreApiModItems {
    public static final DeferredRegister<Item> REGISTRY = DeferredRegister.create(ForgeRegistries.ITEMS, "hero_core_api");
    public static final RegistryObject<Item> DEMO = REGISTRY.register("demo", DemoItem::new);
    /**
     * The armor is built for the FEET slot, and its properties pass 500 to m_41503_.
     */
    public static final RegistryObject<Item> DEMO_OBJ_ARMOR = REGISTRY.register("demo_obj_armor", () -> new DemoObjArmor(EquipmentSlot.FEET, new Item.Properties().m_41491_(null).m_41503_(500)));
}

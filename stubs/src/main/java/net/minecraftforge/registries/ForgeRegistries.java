// Stand-in for Forge's ForgeRegistries.
package net.minecraftforge.registries;
import net.minecraft.world.effect.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.*;

public class ForgeRegistries {
	public static IForgeRegistry<Item> ITEMS = new ForgeRegistry<>("item");
	public static IForgeRegistry<MobEffect> MOB_EFFECTS = new ForgeRegistry<>("mob_effect");
	public static IForgeRegistry<EntityType<?>> ENTITIES = new ForgeRegistry<>("entity_type");
}

/*
 * Declares the DemoEntity and ObjEntity types in a deferred register under the hero_core_api
 * namespace. The RegistryObjects resolve only after registration, and DemoEntity's owner
 * constructor calls DEMO_ENTITY.get().
 */
package api.ankrya.hero_core_api.init;

import api.ankrya.hero_core_api.entity.ObjEntity;
import api.ankrya.hero_core_api.entity.demo.DemoEntity;

import net.minecraft.world.entity.*;
import net.minecraftforge.registries.*;

public class SourceEntities {
	public static final DeferredRegister<EntityType<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.ENTITIES, "hero_core_api");
	public static final RegistryObject<EntityType<DemoEntity>> DEMO_ENTITY = REGISTRY.register("demo_entity",
			() -> EntityType.Builder.<DemoEntity>m_20704_(DemoEntity::new, MobCategory.MISC).m_20699_(0.5F, 0.5F).m_20712_("demo_entity"));
	public static final RegistryObject<EntityType<ObjEntity>> OBJ_ENTITY = REGISTRY.register("obj_entity",
			() -> EntityType.Builder.<ObjEntity>m_20704_(ObjEntity::new, MobCategory.MISC).m_20699_(0.5F, 0.5F).m_20712_("obj_entity"));
}

/*
 * A DemoEntity whose model path starts as an OBJ file, the format that ObjEntityRenderer loads.
 */
package api.ankrya.hero_core_api.entity;

import api.ankrya.hero_core_api.entity.demo.DemoEntity;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

public class ObjEntity extends DemoEntity {
	public ObjEntity(EntityType<? extends ObjEntity> type, Level level) {
		super(type, level);
		setModel("hero_core_api:models/util/objarmor.obj");
	}
}

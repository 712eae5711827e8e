package api.ankrya.hero_core_api;

import static org.junit.jupiter.api.Assertions.*;

import api.ankrya.hero_core_api.common.config.DisableRenderHandModConfig;
import java.util.List;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;
import org.junit.jupiter.api.Test;

class ModLoadTest {
	@Test
	void modLoadsWithItsRegistrationsMessagesAndConfig() {
		assertNotNull(TestWorld.mc);
		for (String id : List.of("demo", "demo_obj_armor"))
			assertNotNull(ForgeRegistries.ITEMS.getValue(new ResourceLocation("hero_core_api", id)));
		for (String id : List.of("demo_entity", "obj_entity"))
			assertNotNull(ForgeRegistries.ENTITIES.getValue(new ResourceLocation("hero_core_api", id)));
		assertNotNull(ForgeRegistries.MOB_EFFECTS.getValue(new ResourceLocation("hero_core_api:system_stand")));
		assertEquals(List.of("CameraSetupMessage", "ModeChangeMessage", "LoopSoundMessage", "LoopSoundMessageWithEntity", "LoopSoundStopMessage", "MoveMessage", "PlayerVariablesSyncMessage", "WorldSavedDataSyncMessage"),
				HeroCoreApiMod.PACKET_HANDLER.messages.stream().map(Class::getSimpleName).toList());
		assertEquals("kamen_rider_series_craft", DisableRenderHandModConfig.MODID.get());
		assertSame(TestWorld.player().f_19853_, HeroCoreApiMod.server.level);
	}
}

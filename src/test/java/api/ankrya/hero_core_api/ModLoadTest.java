package api.ankrya.hero_core_api;

import static org.junit.jupiter.api.Assertions.*;

import api.ankrya.hero_core_api.common.config.DisableRenderHandModConfig;
import api.ankrya.hero_core_api.init.EffectsInit;

import java.util.List;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

import org.junit.jupiter.api.Test;

class ModLoadTest {
    @Test
    void modLoadsWithItsRegistrationsMessagesAndConfig() throws Exception {
        TestWorld.start();
        assertNotNull(ForgeRegistries.ITEMS.getValue(new ResourceLocation("hero_core_api:demo")));
        assertNotNull(ForgeRegistries.ITEMS.getValue(new ResourceLocation("hero_core_api:demo_obj_armor")));
        assertNotNull(ForgeRegistries.ENTITIES.getValue(new ResourceLocation("hero_core_api:demo_entity")));
        assertNotNull(ForgeRegistries.ENTITIES.getValue(new ResourceLocation("hero_core_api:obj_entity")));
        assertSame(EffectsInit.SYSTEM_STAND.get(), ForgeRegistries.MOB_EFFECTS.getValue(new ResourceLocation("hero_core_api:system_stand")));
        assertEquals(List.of("CameraSetupMessage", "ModeChangeMessage", "LoopSoundMessage", "LoopSoundMessageWithEntity", "LoopSoundStopMessage", "MoveMessage", "PlayerVariablesSyncMessage", "WorldSavedDataSyncMessage"),
                HeroCoreApiMod.PACKET_HANDLER.messages.stream().map(Class::getSimpleName).toList());
        assertEquals("kamen_rider_series_craft", DisableRenderHandModConfig.MODID.get());
        assertEquals("", DisableRenderHandModConfig.ITEMID.get());
        assertNotNull(HeroCoreApiMod.server);
    }
}

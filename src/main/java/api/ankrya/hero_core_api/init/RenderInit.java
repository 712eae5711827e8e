/*
 * Client-side hookups on the mod event bus that attach renderers to this mod's content. When
 * layers are added, GeckoLib learns to draw DemoObjArmor with DemoObjArmorRender. When entity
 * renderers are registered, each SourceEntities type is paired with its renderer constructor.
 */
package api.ankrya.hero_core_api.init;

import api.ankrya.hero_core_api.entity.renderer.DemoEntityRenderer;
import api.ankrya.hero_core_api.entity.renderer.ObjEntityRenderer;
import api.ankrya.hero_core_api.item.DemoObjArmor;
import api.ankrya.hero_core_api.item.render.DemoObjArmorRender;

import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

import software.bernie.geckolib3.renderers.geo.GeoArmorRenderer;

@Mod.EventBusSubscriber(modid = "hero_core_api", bus = Mod.EventBusSubscriber.Bus.MOD)
public class RenderInit
{
	@OnlyIn(Dist.CLIENT)
	@SubscribeEvent
	public static void registerRenderers(EntityRenderersEvent.AddLayers event) {
		// Passing the constructor reference means GeckoLib builds the renderer itself rather than
		// being handed one shared instance.
		GeoArmorRenderer.registerArmorRenderer(DemoObjArmor.class, DemoObjArmorRender::new);
	}

	@OnlyIn(Dist.CLIENT)
	@SubscribeEvent
	public static void registerEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		// Calling get() on a RegistryObject requires the entity types to be registered already,
		// which Forge does before this event fires.
		event.registerEntityRenderer(SourceEntities.DEMO_ENTITY.get(), DemoEntityRenderer::new);
		event.registerEntityRenderer(SourceEntities.OBJ_ENTITY.get(), ObjEntityRenderer::new);
	}
}

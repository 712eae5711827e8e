// Stand-in for Forge's EntityRenderersEvent.
package net.minecraftforge.client.event;
import net.minecraft.client.*;
import net.minecraft.client.renderer.entity.*;
import net.minecraft.world.entity.*;
import net.minecraftforge.eventbus.api.*;

public class EntityRenderersEvent extends Event {
	public static class AddLayers extends EntityRenderersEvent {}
	public static class RegisterRenderers extends EntityRenderersEvent {
		public <T extends Entity> void registerEntityRenderer(EntityType<? extends T> type, EntityRendererProvider<T> provider) {
			// Builds the renderer at once; Forge only records the provider for later.
			Minecraft.m_91087_().m_91290_().renderers.put(type, provider.m_174009_(new EntityRendererProvider.Context()));
		}
	}
}

// Stand-in for Minecraft's EntityRenderDispatcher.
package net.minecraft.client.renderer.entity;
import java.util.*;
import net.minecraft.client.renderer.entity.player.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.*;

public class EntityRenderDispatcher {
	public Map<EntityType<?>, EntityRenderer<?>> renderers = new HashMap<>();
	public PlayerRenderer playerRenderer = new PlayerRenderer(new EntityRendererProvider.Context());

	public <T extends Entity> EntityRenderer<? super T> m_114382_(T entity) {
		// One renderer serves every player, whereas Minecraft picks one by skin model.
		return entity instanceof Player ? (EntityRenderer<? super T>) (EntityRenderer<?>) playerRenderer : (EntityRenderer<? super T>) renderers.get(entity.m_6095_());
	}
}

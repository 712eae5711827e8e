// Stand-in for Minecraft 1.18.2's EntityRenderDispatcher (stubs/).
package net.minecraft.client.renderer.entity;

import java.util.HashMap;
import java.util.Map;
import net.minecraft.client.renderer.entity.player.PlayerRenderer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.player.Player;

public class EntityRenderDispatcher {
    public final Map<EntityType<?>, EntityRenderer<?>> renderers = new HashMap<>();
    public final PlayerRenderer playerRenderer = new PlayerRenderer(new EntityRendererProvider.Context());

    @SuppressWarnings("unchecked")
    public <T extends Entity> EntityRenderer<? super T> m_114382_(T entity) {
        return entity instanceof Player ? (EntityRenderer<? super T>) (EntityRenderer<?>) playerRenderer : (EntityRenderer<? super T>) renderers.get(entity.m_6095_());
    }
}

// Stand-in for Forge's RenderPlayerEvent.
package net.minecraftforge.client.event;
import com.mojang.blaze3d.vertex.*;
import net.minecraft.client.renderer.*;
import net.minecraft.client.renderer.entity.player.*;
import net.minecraft.world.entity.player.*;
import net.minecraftforge.eventbus.api.*;

public class RenderPlayerEvent extends Event {
	private Player player;
	public RenderPlayerEvent(Player player) { this.player = player; }
	public Player getPlayer() { return player; }

	public static class Pre extends RenderPlayerEvent {
		/**
		 * Keeps only the player; Forge's event also exposes renderer, pose stack and buffers.
		 */
		public Pre(Player player, PlayerRenderer renderer, float partialTick, PoseStack poseStack, MultiBufferSource buffers, int light) { super(player); }
	}
}

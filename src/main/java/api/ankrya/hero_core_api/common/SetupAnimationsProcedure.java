/*
 * Plays a named keyframe animation on a player through the layer that TMIMain.initClientHandle
 * stores for each player under LAYER.
 */
package api.ankrya.hero_core_api.common;

import api.ankrya.hero_core_api.HeroCoreApiMod;

import dev.kosmx.playerAnim.api.layered.*;
import dev.kosmx.playerAnim.core.data.KeyframeAnimation;
import dev.kosmx.playerAnim.minecraftApi.*;

import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Player;

public class SetupAnimationsProcedure {
	/**
	 * Key shared with TMIMain for storing and fetching each player's layer.
	 */
	public static final ResourceLocation LAYER = new ResourceLocation(HeroCoreApiMod.MODID, "animation");

	@SuppressWarnings("unchecked")
	public static void playerAnimation(String name, Player player) {
		// Does nothing unless the level's f_46443_ flag is set and the player is an
		// AbstractClientPlayer. The name is looked up in this mod's namespace, and a missing layer
		// or animation is skipped without error.
		if (player.f_19853_.f_46443_ && player instanceof AbstractClientPlayer clientPlayer) {
			ModifierLayer<IAnimation> layer = (ModifierLayer<IAnimation>) PlayerAnimationAccess.getPlayerAssociatedData(clientPlayer).get(LAYER);
			KeyframeAnimation animation = PlayerAnimationRegistry.getAnimation(new ResourceLocation(HeroCoreApiMod.MODID, name));
			if (layer != null && animation != null)
				layer.setAnimation(new KeyframeAnimationPlayer(animation));
		}
	}
}

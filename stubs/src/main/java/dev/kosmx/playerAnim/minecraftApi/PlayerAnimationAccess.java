// Stand-in for PlayerAnimator's PlayerAnimationAccess.
package dev.kosmx.playerAnim.minecraftApi;
import dev.kosmx.playerAnim.api.layered.*;
import dev.kosmx.playerAnim.core.impl.event.*;
import java.util.*;
import net.minecraft.client.player.*;
import net.minecraft.resources.*;

public class PlayerAnimationAccess {
	public static Event<AnimationRegister> REGISTER_ANIMATION_EVENT = new Event<>();
	private static Map<AbstractClientPlayer, PlayerAssociatedAnimationData> DATA = new WeakHashMap<>();

	public static PlayerAssociatedAnimationData getPlayerAssociatedData(AbstractClientPlayer player) {
		PlayerAssociatedAnimationData data = DATA.get(player);
		if (data != null) return data;
		DATA.put(player, data = new PlayerAssociatedAnimationData());
		// Listeners run at a player's first lookup and get a new stack that is kept nowhere,
		// whereas PlayerAnimator passes the player's own stack when the player is created.
		for (AnimationRegister r : REGISTER_ANIMATION_EVENT.listeners) r.registerAnimation(player, new AnimationStack());
		return data;
	}

	public interface AnimationRegister { void registerAnimation(AbstractClientPlayer player, AnimationStack stack); }

	public static class PlayerAssociatedAnimationData {
		private Map<ResourceLocation, IAnimation> data = new HashMap<>();
		public IAnimation get(ResourceLocation id) { return data.get(id); }
		public void set(ResourceLocation id, IAnimation animation) { data.put(id, animation); }
	}
}

// Stand-in for Minecraft's Item.
package net.minecraft.world.item;
import java.util.*;
import net.minecraft.network.chat.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.level.*;

public class Item {
	public Item(Properties properties) {}

	public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
		// The off hand gives an empty stack, unlike Minecraft, which returns the item held in that
		// hand.
		return new InteractionResultHolder<>(hand == InteractionHand.MAIN_HAND ? player.m_21205_() : ItemStack.f_41583_);
	}
	public void m_7373_(ItemStack stack, Level level, List<Component> tooltip, TooltipFlag flag) {}

	public static class Properties {
		public Properties m_41491_(CreativeModeTab tab) { return this; }
		public Properties m_41487_(int n) { return this; }
		public Properties m_41497_(Rarity rarity) { return this; }
		public Properties m_41503_(int d) { return this; }
	}
}

// Stand-in for Minecraft 1.18.2's Item (stubs/).
package net.minecraft.world.item;

import java.util.List;
import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class Item {
    public final int maxStackSize, maxDamage;
    public Item(Properties properties) { maxStackSize = properties.stacksTo; maxDamage = properties.durability; }

    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
        return new InteractionResultHolder<>(hand == InteractionHand.MAIN_HAND ? player.m_21205_() : ItemStack.f_41583_);
    }
    public void m_7373_(ItemStack stack, Level level, List<Component> tooltip, TooltipFlag flag) {}

    public static class Properties {
        int stacksTo = 64, durability;
        public Properties m_41491_(CreativeModeTab tab) { return this; }
        public Properties m_41487_(int n) { stacksTo = n; return this; }
        public Properties m_41497_(Rarity rarity) { return this; }
        public Properties m_41503_(int d) { durability = d; stacksTo = 1; return this; }
    }
}

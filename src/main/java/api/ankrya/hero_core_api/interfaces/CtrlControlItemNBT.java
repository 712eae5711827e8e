package api.ankrya.hero_core_api.interfaces;

import net.minecraft.world.item.ItemStack;

/**
 * An item whose "mode" steps with Ctrl and the mouse wheel. The highest mode is read from the tag
 * named by getMaxModeNBTName.
 */
public interface CtrlControlItemNBT {
    void SetMode(ItemStack stack, int mode);
    int getMode(ItemStack stack);
    String getMaxModeNBTName();
}

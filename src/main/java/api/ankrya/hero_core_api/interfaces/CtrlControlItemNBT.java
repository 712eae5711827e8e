/*
 * Items implementing this receive Ctrl plus mouse wheel mode changes from TMIMain.mouseScroll.
 */
package api.ankrya.hero_core_api.interfaces;

import net.minecraft.world.item.ItemStack;

public interface CtrlControlItemNBT {
	void SetMode(ItemStack stack, int mode);
	int getMode(ItemStack stack);
	String getMaxModeNBTName();
}

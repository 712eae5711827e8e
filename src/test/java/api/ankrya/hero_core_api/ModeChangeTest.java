package api.ankrya.hero_core_api;

import static api.ankrya.hero_core_api.TestWorld.*;
import static org.junit.jupiter.api.Assertions.*;

import api.ankrya.hero_core_api.init.HeroCoreApiModItems;
import api.ankrya.hero_core_api.interfaces.CtrlControlItemNBT;
import java.util.*;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.*;
import org.junit.jupiter.api.Test;

class ModeChangeTest {
	static class ModeItem extends Item implements CtrlControlItemNBT {
		ModeItem() { super(new Item.Properties()); }
		public void SetMode(ItemStack stack, int mode) { stack.m_41784_().m_128405_("mode", mode); }
		public int getMode(ItemStack stack) { return stack.m_41784_().m_128451_("mode"); }
		public String getMaxModeNBTName() { return "max_mode"; }
	}

	static ItemStack hold(Item item, int maxMode) {
		ItemStack server = new ItemStack(item), client = new ItemStack(item);
		client.m_41784_().m_128405_("max_mode", maxMode);
		player().m_8061_(EquipmentSlot.MAINHAND, server);
		mc.f_91074_.m_8061_(EquipmentSlot.MAINHAND, client);
		return server;
	}

	int scroll(ItemStack stack, double delta) {
		assertTrue(mc.scroll(delta));
		return stack.m_41784_().m_128451_("mode");
	}

	@Test
	void ctrlWheelStepsTheDemoItemModeWithItsActionBarLineAndTooltip() {
		ItemStack stack = hold(HeroCoreApiModItems.DEMO.get(), 0);
		Screen.controlDown = true;
		Set<String> lines = new HashSet<>();
		for (int i = 1; i <= 7; i++) {
			assertEquals(i % 7, scroll(stack, 1));
			lines.add(player().actionBar.getString());
		}
		assertEquals(7, lines.size());
		assertEquals(6, scroll(stack, -1));
		List<Component> tooltip = new ArrayList<>();
		stack.m_41720_().m_7373_(stack, null, tooltip, null);
		assertEquals("功能：测试功能", tooltip.get(0).getString());
		Screen.controlDown = false;
		assertFalse(mc.scroll(1));
		assertEquals(6, stack.m_41784_().m_128451_("mode"));
	}

	@Test
	void anotherItemWrapsAtTheMaxModeInItsTagAtBothEnds() {
		ItemStack stack = hold(new ModeItem(), 2);
		Screen.controlDown = true;
		assertEquals(List.of(1, 2, 0, 2), List.of(scroll(stack, 1), scroll(stack, 1), scroll(stack, 1), scroll(stack, -1)));
		Screen.controlDown = false;
	}
}

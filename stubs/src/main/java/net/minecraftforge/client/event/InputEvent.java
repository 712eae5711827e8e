// Stand-in for Forge's InputEvent (stubs/).
package net.minecraftforge.client.event;

import net.minecraft.world.*;
import net.minecraftforge.eventbus.api.*;

public class InputEvent extends Event {
	public static class MouseScrollEvent extends InputEvent {
		private final double scrollDelta;
		public MouseScrollEvent(double scrollDelta) { this.scrollDelta = scrollDelta; }
		public double getScrollDelta() { return scrollDelta; }
	}
	public static class ClickInputEvent extends InputEvent {
		private final int button;
		private final InteractionHand hand;
		public ClickInputEvent(int button, InteractionHand hand) { this.button = button; this.hand = hand; }
		public boolean isAttack() { return button == 0; }
		public boolean isUseItem() { return button == 1; }
		public InteractionHand getHand() { return hand; }
	}
}

// Stand-in for Forge's InputEvent.
package net.minecraftforge.client.event;
import net.minecraft.world.*;
import net.minecraftforge.eventbus.api.*;

public class InputEvent extends Event {
	public static class MouseScrollEvent extends InputEvent {
		private double scrollDelta;
		public MouseScrollEvent(double scrollDelta) { this.scrollDelta = scrollDelta; }
		public double getScrollDelta() { return scrollDelta; }
	}
	public static class ClickInputEvent extends InputEvent {
		private int button;
		private InteractionHand hand;
		public ClickInputEvent(int button, InteractionHand hand) { this.button = button; this.hand = hand; }
		public InteractionHand getHand() { return hand; }
	}
}

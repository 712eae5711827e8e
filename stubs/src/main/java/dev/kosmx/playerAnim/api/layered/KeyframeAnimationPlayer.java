// Stand-in for PlayerAnimator's KeyframeAnimationPlayer.
package dev.kosmx.playerAnim.api.layered;
import dev.kosmx.playerAnim.core.data.*;

public class KeyframeAnimationPlayer implements IAnimation {
	private KeyframeAnimation data;
	public KeyframeAnimationPlayer(KeyframeAnimation data) { this.data = data; }
	public KeyframeAnimation getData() { return data; }
	/**
	 * Always active here, whereas PlayerAnimator's stops once playback ends.
	 */
	public boolean isActive() { return true; }
}

// Stand-in for PlayerAnimator's IAnimation (stubs/).
package dev.kosmx.playerAnim.api.layered;

public interface IAnimation {
	boolean isActive();
}

// Stand-in for PlayerAnimator's KeyframeAnimation.
package dev.kosmx.playerAnim.core.data;
import java.util.*;

public class KeyframeAnimation {
	public String name;
	public Set<String> bones;
	public KeyframeAnimation(String name, Set<String> bones) { this.name = name; this.bones = bones; }
}

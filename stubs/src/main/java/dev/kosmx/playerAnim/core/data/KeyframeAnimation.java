// Stand-in for PlayerAnimator's KeyframeAnimation (stubs/).
package dev.kosmx.playerAnim.core.data;

import java.util.*;

public class KeyframeAnimation {
	public final String name;
	public final float length;
	public final Set<String> bones;
	public KeyframeAnimation(String name, float length, Set<String> bones) { this.name = name; this.length = length; this.bones = bones; }
}

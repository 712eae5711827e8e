// Stand-in for PlayerAnimator's AnimationStack.
package dev.kosmx.playerAnim.api.layered;
import java.util.*;

public class AnimationStack {
	public Map<Integer, IAnimation> layers = new TreeMap<>();
	/**
	 * A second layer at the same priority replaces the first here, unlike PlayerAnimator.
	 */
	public void addAnimLayer(int priority, IAnimation layer) { layers.put(priority, layer); }
}

// Stand-in for PlayerAnimator's AnimationStack (stubs/): layers by priority.
package dev.kosmx.playerAnim.api.layered;

import java.util.Map;
import java.util.TreeMap;

public class AnimationStack {
    public final Map<Integer, IAnimation> layers = new TreeMap<>();
    public void addAnimLayer(int priority, IAnimation layer) { layers.put(priority, layer); }
}

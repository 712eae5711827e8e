// Stand-in for PlayerAnimator's Event.
package dev.kosmx.playerAnim.core.impl.event;
import java.util.*;

public class Event<T> {
	public List<T> listeners = new ArrayList<>();
	public void register(T listener) { listeners.add(listener); }
}

// Stand-in for PlayerAnimator's Event (stubs/).
package dev.kosmx.playerAnim.core.impl.event;

import java.util.*;

public class Event<T> {
	public final List<T> listeners = new ArrayList<>();
	public void register(T listener) { listeners.add(listener); }
}

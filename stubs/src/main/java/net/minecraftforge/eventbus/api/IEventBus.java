// Stand-in for Forge's IEventBus.
package net.minecraftforge.eventbus.api;
import java.util.function.*;

public interface IEventBus {
	void register(Object target);
	void unregister(Object target);
	<T extends Event> void addListener(Consumer<T> consumer);
	boolean post(Event event);
}

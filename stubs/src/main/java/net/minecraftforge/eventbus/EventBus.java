// Stand-in for Forge's EventBus.
package net.minecraftforge.eventbus;
import java.lang.reflect.*;
import java.util.*;
import java.util.concurrent.*;
import java.util.function.*;
import net.jodah.typetools.*;
import net.minecraftforge.eventbus.api.*;

public class EventBus implements IEventBus {
	record Listener(Object owner, Class<?> type, Consumer<Event> call) {}
	private List<Listener> listeners = new CopyOnWriteArrayList<>();

	public <T extends Event> void listen(Object owner, Class<?> type, Consumer<T> c) { listeners.add(new Listener(owner, type, e -> c.accept((T) e))); }

	public void register(Object target) {
		boolean isClass = target instanceof Class;
		for (Method m : (isClass ? (Class<?>) target : target.getClass()).getMethods()) {
			if (!m.isAnnotationPresent(SubscribeEvent.class) || Modifier.isStatic(m.getModifiers()) != isClass) continue;
			listen(target, m.getParameterTypes()[0], e -> {
				try { m.invoke(isClass ? null : target, e); }
				catch (ReflectiveOperationException x) { throw x.getCause() instanceof RuntimeException r ? r : new RuntimeException(x); }
			});
		}
	}

	public void unregister(Object target) { listeners.removeIf(l -> l.owner == target); }

	public <T extends Event> void addListener(Consumer<T> consumer) {
		listen(consumer, TypeResolver.resolveRawArgument(Consumer.class, consumer.getClass()), consumer);
	}

	public boolean post(Event event) {
		// Every matching listener runs in the order it was added, even after cancellation; Forge
		// orders listeners by priority and by default skips them once the event is canceled.
		for (Listener l : listeners) if (l.type.isInstance(event)) l.call.accept(event);
		return event.isCanceled();
	}
}

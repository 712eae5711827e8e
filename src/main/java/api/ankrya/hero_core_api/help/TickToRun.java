/*
 * Runs a Runnable on client ticks a set number of times, once every interval ticks. It registers
 * itself on the Forge bus when constructed and unregisters after its last run.
 */
package api.ankrya.hero_core_api.help;

import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.*;

public class TickToRun {
	Runnable runnable;
	int times;
	float interval;
	float elapsed;
	IEventBus bus;

	public TickToRun(Runnable runnable, int times, float interval) {
		this.runnable = runnable;
		this.times = times;
		this.interval = interval;
		this.bus = MinecraftForge.EVENT_BUS;
		bus.register(this);
	}

	@SubscribeEvent
	public void tick(TickEvent.ClientTickEvent event) {
		// The remainder is kept, so fractional intervals average out. For example, an interval of
		// 2.5 runs on ticks 3, 5, 8 and 10.
		if (event.phase != TickEvent.Phase.END || ++elapsed < interval)
			return;
		elapsed -= interval;
		runnable.run();
		// A times value of 0 or less still runs once before unregistering.
		if (--times <= 0)
			bus.unregister(this);
	}
}

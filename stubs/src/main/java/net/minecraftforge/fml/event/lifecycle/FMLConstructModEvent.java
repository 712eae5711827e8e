// Stand-in for Forge's FMLConstructModEvent.
package net.minecraftforge.fml.event.lifecycle;
import java.util.concurrent.*;
import net.minecraftforge.eventbus.api.*;

public class FMLConstructModEvent extends Event {
	/**
	 * The work runs at once on the caller; Forge defers it to the main thread.
	 */
	public CompletableFuture<Void> enqueueWork(Runnable work) { return CompletableFuture.runAsync(work, Runnable::run); }
}

// Stand-in for Forge's NetworkEvent.
package net.minecraftforge.network;
import net.minecraft.server.level.*;

public class NetworkEvent {
	public static class Context {
		private ServerPlayer sender;
		public Context(ServerPlayer sender) { this.sender = sender; }
		public ServerPlayer getSender() { return sender; }
		/**
		 * The work runs at once and nothing is returned; Forge queues it and returns a future.
		 */
		public void enqueueWork(Runnable work) { work.run(); }
	}
}

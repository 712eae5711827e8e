// Stand-in for Minecraft's EntityDataAccessor.
package net.minecraft.network.syncher;

public class EntityDataAccessor<T> {
	final EntityDataSerializer<T> serializer;
	/**
	 * No id is kept, so keys match by identity, whereas Minecraft compares ids.
	 */
	EntityDataAccessor(EntityDataSerializer<T> serializer) { this.serializer = serializer; }
}

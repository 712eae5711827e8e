// Stand-in for Minecraft's InteractionResultHolder.
package net.minecraft.world;

public class InteractionResultHolder<T> {
	private T object;
	/**
	 * Holds only the object and no InteractionResult, unlike Minecraft's holder, which carries
	 * both.
	 */
	public InteractionResultHolder(T object) { this.object = object; }
	public T m_19095_() { return object; }
}

// Stand-in for Minecraft's SoundEvent.
package net.minecraft.sounds;
import net.minecraft.resources.*;

public class SoundEvent {
	private ResourceLocation location;
	public SoundEvent(ResourceLocation location) { this.location = location; }
	public ResourceLocation m_11660_() { return location; }
}

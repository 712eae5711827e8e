// Stand-in for Minecraft's SoundEvent (stubs/).
package net.minecraft.sounds;

import net.minecraft.resources.*;

public class SoundEvent {
	private final ResourceLocation location;
	public SoundEvent(ResourceLocation location) { this.location = location; }
	public ResourceLocation m_11660_() { return location; }
}

// Stand-in for Minecraft's SoundInstance.
package net.minecraft.client.resources.sounds;
import net.minecraft.resources.*;

public interface SoundInstance {
	ResourceLocation m_7904_();
	boolean m_7775_();
	double m_7772_();
}

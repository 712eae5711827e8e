// Stand-in for Minecraft 1.18.2's SoundInstance (stubs/).
package net.minecraft.client.resources.sounds;

import net.minecraft.resources.ResourceLocation;

public interface SoundInstance {
    ResourceLocation m_7904_();
    boolean m_7775_();
}

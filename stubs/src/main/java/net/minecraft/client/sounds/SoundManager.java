// Stand-in for Minecraft 1.18.2's SoundManager (stubs/): what plays, ticked each client tick.
package net.minecraft.client.sounds;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import net.minecraft.client.resources.sounds.AbstractTickableSoundInstance;
import net.minecraft.client.resources.sounds.SoundInstance;

public class SoundManager {
    public final List<SoundInstance> playing = new CopyOnWriteArrayList<>();
    public void m_120367_(SoundInstance sound) { playing.add(sound); }
    public void m_120399_(SoundInstance sound) { playing.remove(sound); }
    public void tick() {
        for (SoundInstance s : playing) if (s instanceof AbstractTickableSoundInstance t) {
            t.m_7788_();
            if (t.m_7801_()) playing.remove(s);
        }
    }
}

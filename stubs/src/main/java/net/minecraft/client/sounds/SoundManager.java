// Stand-in for Minecraft's SoundManager.
package net.minecraft.client.sounds;
import java.util.*;
import java.util.concurrent.*;
import net.minecraft.client.resources.sounds.*;

public class SoundManager {
	public List<SoundInstance> playing = new CopyOnWriteArrayList<>();
	/**
	 * Only adds to playing; Minecraft's also starts playback.
	 */
	public void m_120367_(SoundInstance sound) { playing.add(sound); }
	public void m_120399_(SoundInstance sound) { playing.remove(sound); }
	public void tick() {
		for (SoundInstance s : playing) if (s instanceof AbstractTickableSoundInstance t) {
			t.m_7788_();
			if (t.m_7801_()) playing.remove(s);
		}
	}
}

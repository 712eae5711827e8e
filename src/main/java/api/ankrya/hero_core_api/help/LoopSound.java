/*
 * Plays sounds on the client that loop and follow an entity, keeping each active loop in PLAYING
 * so they can be stopped by entity and sound. play can first stop the entity's earlier loops. Each
 * tick moves the sound to the entity's position, and a loop ends itself once the entity fails
 * m_6084_.
 */
package api.ankrya.hero_core_api.help;

import java.util.*;

import net.minecraft.client.Minecraft;
import net.minecraft.client.resources.sounds.AbstractTickableSoundInstance;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.*;
import net.minecraft.world.entity.Entity;
import net.minecraftforge.api.distmarker.*;

@OnlyIn(Dist.CLIENT)
public class LoopSound extends AbstractTickableSoundInstance {
	/**
	 * Loops started by play and not yet ended; end removes them.
	 */
	private static final List<LoopSound> PLAYING = new ArrayList<>();
	private final Entity entity;

	private LoopSound(ResourceLocation sound, Entity entity) {
		super(new SoundEvent(sound), SoundSource.PLAYERS);
		this.entity = entity;
		this.f_119578_ = true;
		follow();
	}

	@Override
	public void m_7788_() {
		// Refreshes the position each tick while the entity passes m_6084_; otherwise the loop
		// ends.
		if (entity.m_6084_())
			follow();
		else
			end();
	}

	private void follow() {
		this.f_119575_ = entity.m_20185_();
		this.f_119576_ = entity.m_20186_();
		this.f_119577_ = entity.m_20189_();
	}

	private void end() {
		// m_119609_ is called before the loop leaves PLAYING.
		this.m_119609_();
		PLAYING.remove(this);
	}

	public static void play(String sound, Entity entity, boolean clear) {
		if (clear)
			stop(entity, null);
		LoopSound loop = new LoopSound(new ResourceLocation(sound), entity);
		PLAYING.add(loop);
		// The id is wrapped in a new SoundEvent, so no registry lookup happens here.
		Minecraft.m_91087_().m_91106_().m_120367_(loop);
	}

	/**
	 * Stops that sound on the entity, or every loop on it when sound is null.
	 */
	public static void stop(Entity entity, String sound) {
		// Iterates over a copy because end removes entries from PLAYING during the loop. Entities
		// are matched by identity, and f_119570_ by equality with the given id.
		for (LoopSound loop : List.copyOf(PLAYING)) {
			if (loop.entity == entity && (sound == null || loop.f_119570_.equals(new ResourceLocation(sound)))) {
				loop.end();
				Minecraft.m_91087_().m_91106_().m_120399_(loop);
			}
		}
	}
}

// Stand-in for Minecraft's AbstractTickableSoundInstance.
package net.minecraft.client.resources.sounds;
import net.minecraft.resources.*;
import net.minecraft.sounds.*;

public abstract class AbstractTickableSoundInstance implements SoundInstance {
	protected ResourceLocation f_119570_;
	protected boolean f_119578_;
	protected double f_119575_, f_119576_, f_119577_;
	private boolean stopped;
	/**
	 * The source argument is ignored here, while Minecraft's constructor stores it.
	 */
	protected AbstractTickableSoundInstance(SoundEvent sound, SoundSource source) { f_119570_ = sound.m_11660_(); }
	public ResourceLocation m_7904_() { return f_119570_; }
	public boolean m_7775_() { return f_119578_; }
	public double m_7772_() { return f_119575_; }
	public boolean m_7801_() { return stopped; }
	protected void m_119609_() { stopped = true; }
	public abstract void m_7788_();
}

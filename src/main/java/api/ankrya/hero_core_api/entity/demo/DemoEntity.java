/*
 * A Projectile subclass that keeps its model, texture, animation file, animation name, render
 * number and a despawn countdown in synced entity data, so changes reach clients. GeckoLib drives
 * it through one controller that loops whatever animation name is stored, and the renderers read
 * the path strings and the render number. While dying is set, the countdown falls by one each tick
 * when the level's f_46443_ is false, and m_146870_ is called at zero only if autoClear is also
 * set. All eight values are saved to tags and read back under matching keys.
 */
package api.ankrya.hero_core_api.entity.demo;

import api.ankrya.hero_core_api.init.SourceEntities;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.syncher.*;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.level.Level;
import net.minecraftforge.network.NetworkHooks;

import software.bernie.geckolib3.core.*;
import software.bernie.geckolib3.core.builder.AnimationBuilder;
import software.bernie.geckolib3.core.controller.AnimationController;
import software.bernie.geckolib3.core.event.predicate.AnimationEvent;
import software.bernie.geckolib3.core.manager.*;

public class DemoEntity extends Projectile implements IAnimatable {
	/**
	 * The accessors are defined against DemoEntity.class, so subclasses such as ObjEntity share
	 * these slots; their definition order fixes their ids.
	 */
	private static final EntityDataAccessor<String> MODEL = define(EntityDataSerializers.f_135030_);
	private static final EntityDataAccessor<String> ANIMATION_FILE = define(EntityDataSerializers.f_135030_);
	private static final EntityDataAccessor<String> TEXTURE = define(EntityDataSerializers.f_135030_);
	private static final EntityDataAccessor<String> ANIMATION = define(EntityDataSerializers.f_135030_);
	/**
	 * Ticks left in the countdown run by m_8119_; the value only falls while DYING is true.
	 */
	private static final EntityDataAccessor<Integer> DEAD_TIME = define(EntityDataSerializers.f_135028_);
	/**
	 * Passed to RenderBase.get to choose the render type.
	 */
	private static final EntityDataAccessor<Integer> RENDER = define(EntityDataSerializers.f_135028_);
	private static final EntityDataAccessor<Boolean> DYING = define(EntityDataSerializers.f_135035_);
	private static final EntityDataAccessor<Boolean> AUTO_CLEAR = define(EntityDataSerializers.f_135035_);
	/**
	 * One factory per instance, returned from getFactory to hold GeckoLib's animation state.
	 */
	private final AnimationFactory factory = new AnimationFactory(this);

	private static <T> EntityDataAccessor<T> define(EntityDataSerializer<T> serializer) {
		return SynchedEntityData.m_135353_(DemoEntity.class, serializer);
	}

	public DemoEntity(EntityType<? extends DemoEntity> type, Level level) {
		super(type, level);
	}

	/**
	 * Uses the registered DEMO_ENTITY type and passes owner to m_5602_.
	 */
	public DemoEntity(LivingEntity owner, ServerLevel level) {
		this(SourceEntities.DEMO_ENTITY.get(), level);
		this.m_5602_(owner);
	}

	@Override
	protected void m_8097_() {
		// Starting values for every slot; ObjEntity replaces the model after super returns.
		this.f_19804_.m_135372_(MODEL, "hero_core_api:geo/blank.geo.json");
		this.f_19804_.m_135372_(ANIMATION_FILE, "hero_core_api:animations/blank.animation.json");
		this.f_19804_.m_135372_(TEXTURE, "hero_core_api:models/util/test_armor.png");
		this.f_19804_.m_135372_(ANIMATION, "blank");
		// Because deadTime starts at 0, setting dying and autoClear without a positive deadTime
		// reaches m_146870_ on the first tick, since the count goes to -1.
		this.f_19804_.m_135372_(DEAD_TIME, 0);
		this.f_19804_.m_135372_(RENDER, 0);
		this.f_19804_.m_135372_(DYING, false);
		this.f_19804_.m_135372_(AUTO_CLEAR, false);
	}

	@Override
	public void m_8119_() {
		super.m_8119_();
		// Example: with deadTime 20 and both dying and autoClear set, the count reaches 0 on the
		// 20th tick and m_146870_ is called. Without autoClear the count keeps going below zero.
		if (!this.f_19853_.f_46443_ && isDying()) {
			setDeadTime(getDeadTime() - 1);
			if (getDeadTime() <= 0 && isAutoClear())
				this.m_146870_();
		}
	}

	@Override
	protected void m_7380_(CompoundTag tag) {
		// These keys must match the ones read back in m_7378_.
		tag.m_128359_("model", getModel());
		tag.m_128359_("animationFile", getAnimationFile());
		tag.m_128359_("texture", getTextureLocation());
		tag.m_128359_("animation", getAnimationName());
		tag.m_128405_("deadTime", getDeadTime());
		tag.m_128405_("render", getRenderNumber());
		tag.m_128379_("dying", isDying());
		tag.m_128379_("autoClear", isAutoClear());
	}

	@Override
	protected void m_7378_(CompoundTag tag) {
		// Loading goes through the setters, so the restored values also land in synced data.
		setModel(tag.m_128461_("model"));
		setAnimationFile(tag.m_128461_("animationFile"));
		setTextureLocation(tag.m_128461_("texture"));
		setAnimationName(tag.m_128461_("animation"));
		setDeadTime(tag.m_128451_("deadTime"));
		setRenderNumber(tag.m_128451_("render"));
		setDying(tag.m_128471_("dying"));
		setAutoClear(tag.m_128471_("autoClear"));
	}

	@Override
	public Packet<?> m_5654_() {
		// Forge's NetworkHooks spawn packet lets clients create this mod entity type.
		return NetworkHooks.getEntitySpawningPacket(this);
	}

	@Override
	public void registerControllers(AnimationData data) {
		// One controller named controller, with a transition length of 0, driven by predicate.
		data.addAnimationController(new AnimationController<>(this, "controller", 0, this::predicate));
	}

	/**
	 * Sets a looping animation from the stored name on every call and always continues, so calling
	 * setAnimationName switches the loop that is playing.
	 */
	private <E extends IAnimatable> PlayState predicate(AnimationEvent<E> event) {
		event.getController().setAnimation(new AnimationBuilder().addAnimation(getAnimationName(), true));
		return PlayState.CONTINUE;
	}

	@Override
	public AnimationFactory getFactory() {
		return factory;
	}

	/**
	 * Each getter and setter pair reads and writes one synced slot; writes go through synced data,
	 * which sends the change to clients.
	 */
	public String getModel() { return this.f_19804_.m_135370_(MODEL); }
	public void setModel(String model) { this.f_19804_.m_135381_(MODEL, model); }
	public String getAnimationFile() { return this.f_19804_.m_135370_(ANIMATION_FILE); }
	public void setAnimationFile(String file) { this.f_19804_.m_135381_(ANIMATION_FILE, file); }
	public String getTextureLocation() { return this.f_19804_.m_135370_(TEXTURE); }
	public void setTextureLocation(String texture) { this.f_19804_.m_135381_(TEXTURE, texture); }
	public String getAnimationName() { return this.f_19804_.m_135370_(ANIMATION); }
	public void setAnimationName(String animation) { this.f_19804_.m_135381_(ANIMATION, animation); }
	public int getDeadTime() { return this.f_19804_.m_135370_(DEAD_TIME); }
	public void setDeadTime(int time) { this.f_19804_.m_135381_(DEAD_TIME, time); }
	public int getRenderNumber() { return this.f_19804_.m_135370_(RENDER); }
	public void setRenderNumber(int render) { this.f_19804_.m_135381_(RENDER, render); }
	public boolean isDying() { return this.f_19804_.m_135370_(DYING); }
	public void setDying(boolean dying) { this.f_19804_.m_135381_(DYING, dying); }
	public boolean isAutoClear() { return this.f_19804_.m_135370_(AUTO_CLEAR); }
	public void setAutoClear(boolean autoClear) { this.f_19804_.m_135381_(AUTO_CLEAR, autoClear); }
}

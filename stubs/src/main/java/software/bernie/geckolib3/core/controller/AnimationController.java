// Stand-in for GeckoLib's AnimationController.
package software.bernie.geckolib3.core.controller;
import software.bernie.geckolib3.core.*;
import software.bernie.geckolib3.core.builder.*;
import software.bernie.geckolib3.core.event.predicate.*;

public class AnimationController<T extends IAnimatable> {
	private T animatable;
	private IAnimationPredicate<T> predicate;
	private AnimationBuilder current;
	/**
	 * The name and the transition ticks are ignored, so no blending happens between animations.
	 */
	public AnimationController(T animatable, String name, float transitionTicks, IAnimationPredicate<T> predicate) { this.animatable = animatable; this.predicate = predicate; }
	public void setAnimation(AnimationBuilder builder) { current = builder; }
	public AnimationBuilder getCurrentAnimation() { return current; }
	public PlayState process() { return predicate.test(new AnimationEvent<>(animatable, this)); }

	public interface IAnimationPredicate<P extends IAnimatable> { PlayState test(AnimationEvent<P> event); }
}

// Stand-in for GeckoLib's AnimationEvent.
package software.bernie.geckolib3.core.event.predicate;
import software.bernie.geckolib3.core.*;
import software.bernie.geckolib3.core.controller.*;

public class AnimationEvent<T extends IAnimatable> {
	private T animatable;
	private AnimationController<T> controller;
	public AnimationEvent(T animatable, AnimationController<T> controller) { this.animatable = animatable; this.controller = controller; }
	public AnimationController<T> getController() { return controller; }
}

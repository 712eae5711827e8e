// Stand-in for GeckoLib's AnimationFactory.
package software.bernie.geckolib3.core.manager;
import java.util.*;
import software.bernie.geckolib3.core.*;

public class AnimationFactory {
	private IAnimatable animatable;
	private Map<Integer, AnimationData> data = new HashMap<>();
	public AnimationFactory(IAnimatable animatable) { this.animatable = animatable; }
	public AnimationData getOrCreateAnimationData(Integer id) {
		return data.computeIfAbsent(id, i -> { AnimationData d = new AnimationData(); animatable.registerControllers(d); return d; });
	}
}

// Stand-in for GeckoLib's AnimationBuilder.
package software.bernie.geckolib3.core.builder;
import java.util.*;

public class AnimationBuilder {
	public List<String> names = new ArrayList<>();
	/**
	 * The loop flag is ignored.
	 */
	public AnimationBuilder addAnimation(String name, Boolean loop) { names.add(name); return this; }
}

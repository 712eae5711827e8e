// Stand-in for GeckoLib's GeoModel.
package software.bernie.geckolib3.geo.render.built;
import java.util.*;

public class GeoModel {
	public List<GeoBone> topLevelBones = new ArrayList<>();
	/**
	 * Only top-level bones are searched; GeckoLib also searches child bones.
	 */
	public Optional<GeoBone> getBone(String name) { return topLevelBones.stream().filter(b -> b.name.equals(name)).findFirst(); }
}

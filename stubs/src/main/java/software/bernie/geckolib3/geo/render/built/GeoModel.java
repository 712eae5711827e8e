// Stand-in for GeckoLib 3's GeoModel (stubs/).
package software.bernie.geckolib3.geo.render.built;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

public class GeoModel {
    public final List<GeoBone> topLevelBones = new ArrayList<>();
    public Optional<GeoBone> getBone(String name) { return topLevelBones.stream().filter(b -> b.name.equals(name)).findFirst(); }
}

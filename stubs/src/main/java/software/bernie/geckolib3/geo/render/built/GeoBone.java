// Stand-in for GeckoLib's GeoBone.
package software.bernie.geckolib3.geo.render.built;

public class GeoBone {
	public String name;
	private boolean hidden;
	private float rotX, rotY, rotZ;
	public GeoBone(String name) { this.name = name; }
	public boolean isHidden() { return hidden; }
	public void setHidden(boolean hidden) { this.hidden = hidden; }
	/**
	 * Stored but unreadable here, unlike GeckoLib, which has rotation getters.
	 */
	public void setRotationX(float v) { rotX = v; }
	public void setRotationY(float v) { rotY = v; }
	public void setRotationZ(float v) { rotZ = v; }
}

/*
 * A per-entity freeze flag; TMIMain.livingUpdate cancels the entity's ticks while it is true.
 */
package api.ankrya.hero_core_api.interfaces;

public interface FTInterface {
	void core$setFreezeTick(boolean freezeTick);
	boolean core$getFreezeTick();
}

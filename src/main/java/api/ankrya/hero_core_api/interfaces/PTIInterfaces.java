/*
 * Per-player throw settings read by TMIMain: throw power and ThrowPick when an item is tossed, and
 * damage and knockback when it hits.
 */
package api.ankrya.hero_core_api.interfaces;

public interface PTIInterfaces {
	void core$setThrowPick(boolean throwPick);
	boolean core$getThrowPick();
	void core$setDamage(float damage);
	float core$getDamage();
	void core$setKnockBack(int knockBack);
	int core$getKnockBack();
	void core$setThrowPower(float throwPower);
	float core$getThrowPower();
}

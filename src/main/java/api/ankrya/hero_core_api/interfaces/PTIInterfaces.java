package api.ankrya.hero_core_api.interfaces;

/**
 * Item throwing values added to every Player by PlayerMixin.
 */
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

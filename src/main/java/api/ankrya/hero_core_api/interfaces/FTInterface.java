package api.ankrya.hero_core_api.interfaces;

/**
 * Freeze tick flag added to every LivingEntity by LivingEntityMixin. A frozen entity does not tick.
 */
public interface FTInterface {
    void core$setFreezeTick(boolean freezeTick);
    boolean core$getFreezeTick();
}

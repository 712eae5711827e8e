// Stand-in for GeckoLib 3's EModelRenderCycle (stubs/).
package software.bernie.geckolib3.util;

public enum EModelRenderCycle { INITIAL, REPEATED }

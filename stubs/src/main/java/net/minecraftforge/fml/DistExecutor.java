// Stand-in for Forge's DistExecutor.
package net.minecraftforge.fml;
import java.util.function.*;
import net.minecraftforge.api.distmarker.*;

public class DistExecutor {
	/**
	 * The side is a settable field here; Forge uses the side it is actually running on.
	 */
	public static Dist dist = Dist.CLIENT;
	public static void unsafeRunWhenOn(Dist d, Supplier<Runnable> toRun) { if (d == dist) toRun.get().run(); }
}

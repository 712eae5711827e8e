// Stand-in for Forge 40's DistExecutor (stubs/): the launcher sets the running side.
package net.minecraftforge.fml;

import java.util.function.Supplier;
import net.minecraftforge.api.distmarker.Dist;

public class DistExecutor {
    public static Dist dist = Dist.CLIENT;
    public static void unsafeRunWhenOn(Dist d, Supplier<Runnable> toRun) { if (d == dist) toRun.get().run(); }
}

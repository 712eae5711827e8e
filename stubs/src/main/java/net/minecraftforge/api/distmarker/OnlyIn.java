// Stand-in for Forge's OnlyIn (stubs/).
package net.minecraftforge.api.distmarker;

import java.lang.annotation.*;

@Retention(RetentionPolicy.CLASS)
public @interface OnlyIn { Dist value(); }

/*
 * Defines a Forge config spec with one section, GeoArmorRenderHand-DisableId, holding two string
 * values, modid and itemid, each read as a comma-separated list. SPEC is built only after both
 * values are defined and the section is popped.
 */
package api.ankrya.hero_core_api.common.config;

import net.minecraftforge.common.ForgeConfigSpec;

public class DisableRenderHandModConfig {
    public static final ForgeConfigSpec.Builder BUILDER = new ForgeConfigSpec.Builder();
    public static final ForgeConfigSpec SPEC;

    public static final ForgeConfigSpec.ConfigValue<String> MODID;

    public static final ForgeConfigSpec.ConfigValue<String> ITEMID;

    static {
        BUILDER.push("GeoArmorRenderHand-DisableId");
        MODID = BUILDER.comment("禁用的模组id,英文逗号作为间隔")
                .define("modid", "kamen_rider_series_craft");
        ITEMID = BUILDER.comment("禁用的物品id,英文逗号作为间隔")
                .define("itemid", "");
        BUILDER.pop();
        SPEC = BUILDER.build();
    }
}

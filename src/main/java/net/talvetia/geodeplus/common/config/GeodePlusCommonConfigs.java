/*
 * Defines one boolean switch per geode and per large crystal in a single COMMON ForgeConfigSpec,
 * which GeodePlusForge registers. Every field calls flag, which adds a key to the shared BUILDER.
 * Static fields initialise top to bottom, so all the defines run before SPEC is built from that
 * builder at the end. Each handle's value comes from the loaded config file, with true as the
 * fallback.
 */
package net.talvetia.geodeplus.common.config;

import net.minecraftforge.common.ForgeConfigSpec;
import net.minecraftforge.common.ForgeConfigSpec.BooleanValue;

public class GeodePlusCommonConfigs {
    /**
     * Must stay above the flag fields: a static field is still null until its own initialiser has
     * run, and flag would fail on it.
     */
    private static final ForgeConfigSpec.Builder BUILDER = new ForgeConfigSpec.Builder();

    /**
     * Twenty-seven geode switches follow, grouped by host rock: deep ocean, stone, deepslate,
     * sculk, nether, basalt, blackstone and end, with the echo geode on its own.
     */
    public static final BooleanValue SHOULD_GENERATE_DEEP_OCEAN_PRISMARINE_GEODE = flag("deep_ocean_prismarine_geode");
    public static final BooleanValue SHOULD_GENERATE_STONE_DIAMOND_GEODE = flag("stone_diamond_geode");
    public static final BooleanValue SHOULD_GENERATE_STONE_EMERALD_GEODE = flag("stone_emerald_geode");
    public static final BooleanValue SHOULD_GENERATE_STONE_LAPIS_GEODE = flag("stone_lapis_geode");
    public static final BooleanValue SHOULD_GENERATE_STONE_REDSTONE_GEODE = flag("stone_redstone_geode");
    public static final BooleanValue SHOULD_GENERATE_DEEPSLATE_DIAMOND_GEODE = flag("deepslate_diamond_geode");
    public static final BooleanValue SHOULD_GENERATE_DEEPSLATE_EMERALD_GEODE = flag("deepslate_emerald_geode");
    public static final BooleanValue SHOULD_GENERATE_DEEPSLATE_LAPIS_GEODE = flag("deepslate_lapis_geode");
    public static final BooleanValue SHOULD_GENERATE_DEEPSLATE_REDSTONE_GEODE = flag("deepslate_redstone_geode");
    public static final BooleanValue SHOULD_GENERATE_SCULK_DIAMOND_GEODE = flag("sculk_diamond_geode");
    public static final BooleanValue SHOULD_GENERATE_SCULK_EMERALD_GEODE = flag("sculk_emerald_geode");
    public static final BooleanValue SHOULD_GENERATE_SCULK_LAPIS_GEODE = flag("sculk_lapis_geode");
    public static final BooleanValue SHOULD_GENERATE_SCULK_REDSTONE_GEODE = flag("sculk_redstone_geode");
    public static final BooleanValue SHOULD_GENERATE_ECHO_GEODE = flag("echo_geode");
    public static final BooleanValue SHOULD_GENERATE_NETHER_ANCIENT_DEBRIS_GEODE = flag("nether_ancient_debris_geode");
    public static final BooleanValue SHOULD_GENERATE_NETHER_GLOWSTONE_GEODE = flag("nether_glowstone_geode");
    /**
     * Its key keeps the word debris, while the matching names elsewhere, such as GOLD_NUGGET_GEODE
     * and has_nether_gold_nugget_geode, do not; a search for one spelling misses the other.
     */
    public static final BooleanValue SHOULD_GENERATE_NETHER_GOLD_NUGGET_DEBRIS_GEODE = flag("nether_gold_nugget_debris_geode");
    public static final BooleanValue SHOULD_GENERATE_NETHER_QUARTZ_GEODE = flag("nether_quartz_geode");
    public static final BooleanValue SHOULD_GENERATE_BASALT_ANCIENT_DEBRIS_GEODE = flag("basalt_ancient_debris_geode");
    public static final BooleanValue SHOULD_GENERATE_BASALT_GLOWSTONE_GEODE = flag("basalt_glowstone_geode");
    public static final BooleanValue SHOULD_GENERATE_BASALT_GOLD_NUGGET_DEBRIS_GEODE = flag("basalt_gold_nugget_debris_geode");
    public static final BooleanValue SHOULD_GENERATE_BASALT_QUARTZ_GEODE = flag("basalt_quartz_geode");
    public static final BooleanValue SHOULD_GENERATE_BLACKSTONE_ANCIENT_DEBRIS_GEODE = flag("blackstone_ancient_debris_geode");
    public static final BooleanValue SHOULD_GENERATE_BLACKSTONE_GLOWSTONE_GEODE = flag("blackstone_glowstone_geode");
    public static final BooleanValue SHOULD_GENERATE_BLACKSTONE_GOLD_NUGGET_DEBRIS_GEODE = flag("blackstone_gold_nugget_debris_geode");
    public static final BooleanValue SHOULD_GENERATE_BLACKSTONE_QUARTZ_GEODE = flag("blackstone_quartz_geode");
    public static final BooleanValue SHOULD_GENERATE_END_WRAPPIST_GEODE = flag("end_wrappist_geode");
    /**
     * The last five switches cover large crystals rather than geodes, for thirty-two keys in all.
     */
    public static final BooleanValue SHOULD_GENERATE_LARGE_PRISMARINE_CRYSTAL = flag("large_prismarine_crystal");
    public static final BooleanValue SHOULD_GENERATE_LARGE_ECHO_CRYSTAL = flag("large_echo_crystal");
    public static final BooleanValue SHOULD_GENERATE_LARGE_NETHER_QUARTZ_CRYSTAL = flag("large_nether_quartz_crystal");
    public static final BooleanValue SHOULD_GENERATE_LARGE_NETHER_GLOWSTONE_CRYSTAL = flag("large_nether_glowstone_crystal");
    public static final BooleanValue SHOULD_GENERATE_LARGE_END_WRAPPIST_CRYSTAL = flag("large_end_wrappist_crystal");

    /**
     * Must be the last static field: a flag defined after this line would not be part of SPEC.
     */
    public static final ForgeConfigSpec SPEC = BUILDER.build();

    // Each key is the field's name in lower case, and every feature is on until the config says otherwise.
    private static BooleanValue flag(String name) {
        return BUILDER.define("should_generate_" + name, true);
    }
}

/*
 * Declares the biome tag keys for the mod's geodes and crystals, each named geodeplus:<name> in
 * registry Registry.f_122885_. A key is only a name: which biomes carry it comes from tag data,
 * and the example binds three of them to a holder by hand. Nineteen keys are for geodes and five
 * for crystals.
 */
package net.talvetia.geodeplus.common.registry;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.level.biome.Biome;
import net.talvetia.geodeplus.forge.GeodePlusForge;

public class GeodePlusTagRegistry {
    /**
     * Nested so that callers write GeodePlusTagRegistry.Biomes.HAS_..., as the example does.
     */
    public static class Biomes {
        public static final TagKey<Biome> HAS_PRISMARINE_GEODE = tag("has_prismarine_geode");
        /**
         * Diamond, emerald, lapis and redstone have one key each, with no split by stone,
         * deepslate or sculk as the config switches have.
         */
        public static final TagKey<Biome> HAS_DIAMOND_GEODE = tag("has_diamond_geode");
        public static final TagKey<Biome> HAS_EMERALD_GEODE = tag("has_emerald_geode");
        public static final TagKey<Biome> HAS_LAPIS_GEODE = tag("has_lapis_geode");
        public static final TagKey<Biome> HAS_REDSTONE_GEODE = tag("has_redstone_geode");
        public static final TagKey<Biome> HAS_ECHO_GEODE = tag("has_echo_geode");
        /**
         * The nether minerals do get one key per host rock: nether, basalt and blackstone.
         */
        public static final TagKey<Biome> HAS_NETHER_ANCIENT_DEBRIS_GEODE = tag("has_nether_ancient_debris_geode");
        public static final TagKey<Biome> HAS_NETHER_GLOWSTONE_GEODE = tag("has_nether_glowstone_geode");
        public static final TagKey<Biome> HAS_NETHER_GOLD_NUGGET_GEODE = tag("has_nether_gold_nugget_geode");
        public static final TagKey<Biome> HAS_NETHER_QUARTZ_GEODE = tag("has_nether_quartz_geode");
        public static final TagKey<Biome> HAS_BASALT_ANCIENT_DEBRIS_GEODE = tag("has_basalt_ancient_debris_geode");
        public static final TagKey<Biome> HAS_BASALT_GLOWSTONE_GEODE = tag("has_basalt_glowstone_geode");
        public static final TagKey<Biome> HAS_BASALT_GOLD_NUGGET_GEODE = tag("has_basalt_gold_nugget_geode");
        public static final TagKey<Biome> HAS_BASALT_QUARTZ_GEODE = tag("has_basalt_quartz_geode");
        public static final TagKey<Biome> HAS_BLACKSTONE_ANCIENT_DEBRIS_GEODE = tag("has_blackstone_ancient_debris_geode");
        public static final TagKey<Biome> HAS_BLACKSTONE_GLOWSTONE_GEODE = tag("has_blackstone_glowstone_geode");
        public static final TagKey<Biome> HAS_BLACKSTONE_GOLD_NUGGET_GEODE = tag("has_blackstone_gold_nugget_geode");
        public static final TagKey<Biome> HAS_BLACKSTONE_QUARTZ_GEODE = tag("has_blackstone_quartz_geode");
        public static final TagKey<Biome> HAS_WRAPPIST_GEODE = tag("has_wrappist_geode");
        /**
         * Crystal keys come one per crystal kind, none split by floor or ceiling.
         */
        public static final TagKey<Biome> HAS_PRISMARINE_CRYSTAL = tag("has_prismarine_crystal");
        public static final TagKey<Biome> HAS_ECHO_CRYSTAL = tag("has_echo_crystal");
        public static final TagKey<Biome> HAS_QUARTZ_CRYSTAL = tag("has_quartz_crystal");
        public static final TagKey<Biome> HAS_GLOWSTONE_CRYSTAL = tag("has_glowstone_crystal");
        public static final TagKey<Biome> HAS_WRAPPIST_CRYSTAL = tag("has_wrappist_crystal");

        private static TagKey<Biome> tag(String name) {
            // Every key lands in the mod's namespace; e.g. tag("has_echo_geode") gives
            // geodeplus:has_echo_geode.
            return TagKey.m_203882_(Registry.f_122885_, new ResourceLocation(GeodePlusForge.MOD_ID, name));
        }
    }
}

/*
 * Adds this mod's geode and crystal-spike placed features to biomes as a Forge biome modifier.
 * modify passes only the ADD phase on to biomeModificationAddPhase, which runs a fixed list of
 * independent checks. Each check pairs a GeodePlusTagRegistry.Biomes tag, passed to m_203656_ on
 * the biome holder, with a boolean from GeodePlusCommonConfigs. When both pass, it appends a
 * feature from GeodePlusPlacedFeatureRegistry to the builder's generation settings. Several
 * features share one tag and differ only by flag, so one biome can receive many features in a
 * single call. codec returns the codec held in GeodePlusBiomeModifierRegistry under
 * GEODE_MODIFIER.
 */
package net.talvetia.geodeplus.forge.biome_modifiers;

import com.mojang.serialization.Codec;

import net.minecraft.core.Holder;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.levelgen.GenerationStep;
import net.minecraft.world.level.levelgen.placement.PlacedFeature;
import net.minecraftforge.common.world.BiomeModifier;
import net.minecraftforge.common.world.ModifiableBiomeInfo;
import net.talvetia.geodeplus.common.config.GeodePlusCommonConfigs;
import net.talvetia.geodeplus.common.registry.GeodePlusPlacedFeatureRegistry;
import net.talvetia.geodeplus.common.registry.GeodePlusTagRegistry;
import net.talvetia.geodeplus.forge.registry.GeodePlusBiomeModifierRegistry;

/**
 * Has no fields, so each call depends only on its arguments, the config values and the registry
 * entries it reads.
 */
public class GeodeModGeodeBiomeModifier implements BiomeModifier {
    @Override
    public void modify(Holder<Biome> biome, Phase phase, ModifiableBiomeInfo.BiomeInfo.Builder builder) {
        // Every other phase returns without touching the builder, so this modifier only appends
        // features and never removes or replaces any.
        if (phase == Phase.ADD) {
            biomeModificationAddPhase(biome, builder);
        }
    }

    @SuppressWarnings("UnstableApiUsage")
    private static void biomeModificationAddPhase(Holder<Biome> biome, ModifiableBiomeInfo.BiomeInfo.Builder builder) {
        // The tag test and the flag must both hold; because && short-circuits, the config value is
        // not read for a biome that fails the tag test.
        if (biome.m_203656_(GeodePlusTagRegistry.Biomes.HAS_PRISMARINE_GEODE) && GeodePlusCommonConfigs.SHOULD_GENERATE_DEEP_OCEAN_PRISMARINE_GEODE.get()) {
            // m_204201_ takes the decoration step first and the holder built by Holder.m_205709_
            // second; the step chosen decides which generation stage places the feature.
            builder.getGenerationSettings().m_204201_(GenerationStep.Decoration.UNDERGROUND_DECORATION, Holder.m_205709_(GeodePlusPlacedFeatureRegistry.PRISMARINE_GEODE.get()));
        }
        // Stone and deepslate variants reuse one tag: HAS_DIAMOND_GEODE gates both this block and
        // the deepslate diamond block further down, each with its own flag, and the emerald, lapis
        // and redstone pairs work the same way.
        if (biome.m_203656_(GeodePlusTagRegistry.Biomes.HAS_DIAMOND_GEODE) && GeodePlusCommonConfigs.SHOULD_GENERATE_STONE_DIAMOND_GEODE.get()) {
            builder.getGenerationSettings().m_204201_(GenerationStep.Decoration.UNDERGROUND_DECORATION, Holder.m_205709_(GeodePlusPlacedFeatureRegistry.DIAMOND_GEODE.get()));
        }
        if (biome.m_203656_(GeodePlusTagRegistry.Biomes.HAS_EMERALD_GEODE) && GeodePlusCommonConfigs.SHOULD_GENERATE_STONE_EMERALD_GEODE.get()) {
            builder.getGenerationSettings().m_204201_(GenerationStep.Decoration.UNDERGROUND_DECORATION, Holder.m_205709_(GeodePlusPlacedFeatureRegistry.EMERALD_GEODE.get()));
        }
        if (biome.m_203656_(GeodePlusTagRegistry.Biomes.HAS_LAPIS_GEODE) && GeodePlusCommonConfigs.SHOULD_GENERATE_STONE_LAPIS_GEODE.get()) {
            builder.getGenerationSettings().m_204201_(GenerationStep.Decoration.UNDERGROUND_DECORATION, Holder.m_205709_(GeodePlusPlacedFeatureRegistry.LAPIS_GEODE.get()));
        }
        if (biome.m_203656_(GeodePlusTagRegistry.Biomes.HAS_REDSTONE_GEODE) && GeodePlusCommonConfigs.SHOULD_GENERATE_STONE_REDSTONE_GEODE.get()) {
            builder.getGenerationSettings().m_204201_(GenerationStep.Decoration.UNDERGROUND_DECORATION, Holder.m_205709_(GeodePlusPlacedFeatureRegistry.REDSTONE_GEODE.get()));
        }
        // Example: a biome in HAS_DIAMOND_GEODE with SHOULD_GENERATE_STONE_DIAMOND_GEODE true and
        // SHOULD_GENERATE_DEEPSLATE_DIAMOND_GEODE false gets DIAMOND_GEODE only; with both true it
        // gets DIAMOND_GEODE and then DEEPSLATE_DIAMOND_GEODE.
        if (biome.m_203656_(GeodePlusTagRegistry.Biomes.HAS_DIAMOND_GEODE) && GeodePlusCommonConfigs.SHOULD_GENERATE_DEEPSLATE_DIAMOND_GEODE.get()) {
            builder.getGenerationSettings().m_204201_(GenerationStep.Decoration.UNDERGROUND_DECORATION, Holder.m_205709_(GeodePlusPlacedFeatureRegistry.DEEPSLATE_DIAMOND_GEODE.get()));
        }
        if (biome.m_203656_(GeodePlusTagRegistry.Biomes.HAS_EMERALD_GEODE) && GeodePlusCommonConfigs.SHOULD_GENERATE_DEEPSLATE_EMERALD_GEODE.get()) {
            builder.getGenerationSettings().m_204201_(GenerationStep.Decoration.UNDERGROUND_DECORATION, Holder.m_205709_(GeodePlusPlacedFeatureRegistry.DEEPSLATE_EMERALD_GEODE.get()));
        }
        if (biome.m_203656_(GeodePlusTagRegistry.Biomes.HAS_LAPIS_GEODE) && GeodePlusCommonConfigs.SHOULD_GENERATE_DEEPSLATE_LAPIS_GEODE.get()) {
            builder.getGenerationSettings().m_204201_(GenerationStep.Decoration.UNDERGROUND_DECORATION, Holder.m_205709_(GeodePlusPlacedFeatureRegistry.DEEPSLATE_LAPIS_GEODE.get()));
        }
        if (biome.m_203656_(GeodePlusTagRegistry.Biomes.HAS_REDSTONE_GEODE) && GeodePlusCommonConfigs.SHOULD_GENERATE_DEEPSLATE_REDSTONE_GEODE.get()) {
            builder.getGenerationSettings().m_204201_(GenerationStep.Decoration.UNDERGROUND_DECORATION, Holder.m_205709_(GeodePlusPlacedFeatureRegistry.DEEPSLATE_REDSTONE_GEODE.get()));
        }
        // HAS_ECHO_GEODE gates five blocks, the four sculk variants plus ECHO_GEODE. A biome in
        // that tag with all five flags true gets five features appended to UNDERGROUND_DECORATION;
        // with only SHOULD_GENERATE_ECHO_GEODE true it gets one.
        if (biome.m_203656_(GeodePlusTagRegistry.Biomes.HAS_ECHO_GEODE) && GeodePlusCommonConfigs.SHOULD_GENERATE_SCULK_DIAMOND_GEODE.get()) {
            builder.getGenerationSettings().m_204201_(GenerationStep.Decoration.UNDERGROUND_DECORATION, Holder.m_205709_(GeodePlusPlacedFeatureRegistry.SCULK_DIAMOND_GEODE.get()));
        }
        if (biome.m_203656_(GeodePlusTagRegistry.Biomes.HAS_ECHO_GEODE) && GeodePlusCommonConfigs.SHOULD_GENERATE_SCULK_EMERALD_GEODE.get()) {
            builder.getGenerationSettings().m_204201_(GenerationStep.Decoration.UNDERGROUND_DECORATION, Holder.m_205709_(GeodePlusPlacedFeatureRegistry.SCULK_EMERALD_GEODE.get()));
        }
        if (biome.m_203656_(GeodePlusTagRegistry.Biomes.HAS_ECHO_GEODE) && GeodePlusCommonConfigs.SHOULD_GENERATE_SCULK_LAPIS_GEODE.get()) {
            builder.getGenerationSettings().m_204201_(GenerationStep.Decoration.UNDERGROUND_DECORATION, Holder.m_205709_(GeodePlusPlacedFeatureRegistry.SCULK_LAPIS_GEODE.get()));
        }
        if (biome.m_203656_(GeodePlusTagRegistry.Biomes.HAS_ECHO_GEODE) && GeodePlusCommonConfigs.SHOULD_GENERATE_SCULK_REDSTONE_GEODE.get()) {
            builder.getGenerationSettings().m_204201_(GenerationStep.Decoration.UNDERGROUND_DECORATION, Holder.m_205709_(GeodePlusPlacedFeatureRegistry.SCULK_REDSTONE_GEODE.get()));
        }
        // Features are appended in the order of these checks, so moving a block changes where its
        // feature sits in the step's list.
        if (biome.m_203656_(GeodePlusTagRegistry.Biomes.HAS_ECHO_GEODE) && GeodePlusCommonConfigs.SHOULD_GENERATE_ECHO_GEODE.get()) {
            builder.getGenerationSettings().m_204201_(GenerationStep.Decoration.UNDERGROUND_DECORATION, Holder.m_205709_(GeodePlusPlacedFeatureRegistry.ECHO_GEODE.get()));
        }
        // From here on each nether, basalt and blackstone block checks its own tag, twelve in all,
        // so a biome must be in each tag separately to receive that feature.
        if (biome.m_203656_(GeodePlusTagRegistry.Biomes.HAS_NETHER_ANCIENT_DEBRIS_GEODE) && GeodePlusCommonConfigs.SHOULD_GENERATE_NETHER_ANCIENT_DEBRIS_GEODE.get()) {
            builder.getGenerationSettings().m_204201_(GenerationStep.Decoration.UNDERGROUND_DECORATION,
                    Holder.m_205709_(GeodePlusPlacedFeatureRegistry.ANCIENT_DEBRIS_GEODE.get()));
        }
        if (biome.m_203656_(GeodePlusTagRegistry.Biomes.HAS_NETHER_GLOWSTONE_GEODE) && GeodePlusCommonConfigs.SHOULD_GENERATE_NETHER_GLOWSTONE_GEODE.get()) {
            builder.getGenerationSettings().m_204201_(GenerationStep.Decoration.UNDERGROUND_DECORATION,
                    Holder.m_205709_(GeodePlusPlacedFeatureRegistry.GLOWSTONE_GEODE.get()));
        }
        if (biome.m_203656_(GeodePlusTagRegistry.Biomes.HAS_NETHER_GOLD_NUGGET_GEODE) && GeodePlusCommonConfigs.SHOULD_GENERATE_NETHER_GOLD_NUGGET_DEBRIS_GEODE.get()) {
            builder.getGenerationSettings().m_204201_(GenerationStep.Decoration.UNDERGROUND_DECORATION,
                    Holder.m_205709_(GeodePlusPlacedFeatureRegistry.GOLD_NUGGET_GEODE.get()));
        }
        if (biome.m_203656_(GeodePlusTagRegistry.Biomes.HAS_NETHER_QUARTZ_GEODE) && GeodePlusCommonConfigs.SHOULD_GENERATE_NETHER_QUARTZ_GEODE.get()) {
            builder.getGenerationSettings().m_204201_(GenerationStep.Decoration.UNDERGROUND_DECORATION,
                    Holder.m_205709_(GeodePlusPlacedFeatureRegistry.QUARTZ_GEODE.get()));
        }
        // The basalt group repeats the four nether kinds with separate tags and flags, so turning
        // off a nether flag does not affect its basalt counterpart.
        if (biome.m_203656_(GeodePlusTagRegistry.Biomes.HAS_BASALT_ANCIENT_DEBRIS_GEODE) && GeodePlusCommonConfigs.SHOULD_GENERATE_BASALT_ANCIENT_DEBRIS_GEODE.get()) {
            builder.getGenerationSettings().m_204201_(GenerationStep.Decoration.UNDERGROUND_DECORATION,
                    Holder.m_205709_(GeodePlusPlacedFeatureRegistry.BASALT_ANCIENT_DEBRIS_GEODE.get()));
        }
        if (biome.m_203656_(GeodePlusTagRegistry.Biomes.HAS_BASALT_GLOWSTONE_GEODE) && GeodePlusCommonConfigs.SHOULD_GENERATE_BASALT_GLOWSTONE_GEODE.get()) {
            builder.getGenerationSettings().m_204201_(GenerationStep.Decoration.UNDERGROUND_DECORATION,
                    Holder.m_205709_(GeodePlusPlacedFeatureRegistry.BASALT_GLOWSTONE_GEODE.get()));
        }
        if (biome.m_203656_(GeodePlusTagRegistry.Biomes.HAS_BASALT_GOLD_NUGGET_GEODE) && GeodePlusCommonConfigs.SHOULD_GENERATE_BASALT_GOLD_NUGGET_DEBRIS_GEODE.get()) {
            builder.getGenerationSettings().m_204201_(GenerationStep.Decoration.UNDERGROUND_DECORATION,
                    Holder.m_205709_(GeodePlusPlacedFeatureRegistry.BASALT_GOLD_NUGGET_GEODE.get()));
        }
        if (biome.m_203656_(GeodePlusTagRegistry.Biomes.HAS_BASALT_QUARTZ_GEODE) && GeodePlusCommonConfigs.SHOULD_GENERATE_BASALT_QUARTZ_GEODE.get()) {
            builder.getGenerationSettings().m_204201_(GenerationStep.Decoration.UNDERGROUND_DECORATION,
                    Holder.m_205709_(GeodePlusPlacedFeatureRegistry.BASALT_QUARTZ_GEODE.get()));
        }
        // The blackstone group likewise has its own four tags and flags, independent of the nether
        // and basalt groups.
        if (biome.m_203656_(GeodePlusTagRegistry.Biomes.HAS_BLACKSTONE_ANCIENT_DEBRIS_GEODE) && GeodePlusCommonConfigs.SHOULD_GENERATE_BLACKSTONE_ANCIENT_DEBRIS_GEODE.get()) {
            builder.getGenerationSettings().m_204201_(GenerationStep.Decoration.UNDERGROUND_DECORATION,
                    Holder.m_205709_(GeodePlusPlacedFeatureRegistry.BLACKSTONE_ANCIENT_DEBRIS_GEODE.get()));
        }
        if (biome.m_203656_(GeodePlusTagRegistry.Biomes.HAS_BLACKSTONE_GLOWSTONE_GEODE) && GeodePlusCommonConfigs.SHOULD_GENERATE_BLACKSTONE_GLOWSTONE_GEODE.get()) {
            builder.getGenerationSettings().m_204201_(GenerationStep.Decoration.UNDERGROUND_DECORATION,
                    Holder.m_205709_(GeodePlusPlacedFeatureRegistry.BLACKSTONE_GLOWSTONE_GEODE.get()));
        }
        if (biome.m_203656_(GeodePlusTagRegistry.Biomes.HAS_BLACKSTONE_GOLD_NUGGET_GEODE) && GeodePlusCommonConfigs.SHOULD_GENERATE_BLACKSTONE_GOLD_NUGGET_DEBRIS_GEODE.get()) {
            builder.getGenerationSettings().m_204201_(GenerationStep.Decoration.UNDERGROUND_DECORATION,
                    Holder.m_205709_(GeodePlusPlacedFeatureRegistry.BLACKSTONE_GOLD_NUGGET_GEODE.get()));
        }
        if (biome.m_203656_(GeodePlusTagRegistry.Biomes.HAS_BLACKSTONE_QUARTZ_GEODE) && GeodePlusCommonConfigs.SHOULD_GENERATE_BLACKSTONE_QUARTZ_GEODE.get()) {
            builder.getGenerationSettings().m_204201_(GenerationStep.Decoration.UNDERGROUND_DECORATION,
                    Holder.m_205709_(GeodePlusPlacedFeatureRegistry.BLACKSTONE_QUARTZ_GEODE.get()));
        }
        // The wrappist geode uses its own tag and flag, independent of the wrappist crystal block
        // at the end.
        if (biome.m_203656_(GeodePlusTagRegistry.Biomes.HAS_WRAPPIST_GEODE) && GeodePlusCommonConfigs.SHOULD_GENERATE_END_WRAPPIST_GEODE.get()) {
            builder.getGenerationSettings().m_204201_(GenerationStep.Decoration.UNDERGROUND_DECORATION, Holder.m_205709_(GeodePlusPlacedFeatureRegistry.WRAPPIST_GEODE.get()));
        }
        // This is the only feature placed in UNDERGROUND_STRUCTURES rather than
        // UNDERGROUND_DECORATION, and only the floor spike is added for this tag.
        if (biome.m_203656_(GeodePlusTagRegistry.Biomes.HAS_PRISMARINE_CRYSTAL) && GeodePlusCommonConfigs.SHOULD_GENERATE_LARGE_PRISMARINE_CRYSTAL.get()) {
            builder.getGenerationSettings().m_204201_(GenerationStep.Decoration.UNDERGROUND_STRUCTURES, Holder.m_205709_(GeodePlusPlacedFeatureRegistry.PRISMARINE_CRYSTAL_SPIKE_FLOOR.get()));
        }
        // One flag adds two features, ECHO_CRYSTAL_SPIKE and then ECHO_CRYSTAL_SPIKE_FLOOR, so the
        // spike and its floor variant are switched on and off together; the quartz and glowstone
        // blocks below follow the same pairing.
        if (biome.m_203656_(GeodePlusTagRegistry.Biomes.HAS_ECHO_CRYSTAL) && GeodePlusCommonConfigs.SHOULD_GENERATE_LARGE_ECHO_CRYSTAL.get()) {
            builder.getGenerationSettings().m_204201_(GenerationStep.Decoration.UNDERGROUND_DECORATION,
                    Holder.m_205709_(GeodePlusPlacedFeatureRegistry.ECHO_CRYSTAL_SPIKE.get()));
            builder.getGenerationSettings().m_204201_(GenerationStep.Decoration.UNDERGROUND_DECORATION,
                    Holder.m_205709_(GeodePlusPlacedFeatureRegistry.ECHO_CRYSTAL_SPIKE_FLOOR.get()));
        }
        // With HAS_QUARTZ_CRYSTAL matched and the flag true, two entries are appended in one pass:
        // QUARTZ_CRYSTAL_SPIKE, then QUARTZ_CRYSTAL_SPIKE_FLOOR.
        if (biome.m_203656_(GeodePlusTagRegistry.Biomes.HAS_QUARTZ_CRYSTAL) && GeodePlusCommonConfigs.SHOULD_GENERATE_LARGE_NETHER_QUARTZ_CRYSTAL.get()) {
            builder.getGenerationSettings().m_204201_(GenerationStep.Decoration.UNDERGROUND_DECORATION,
                    Holder.m_205709_(GeodePlusPlacedFeatureRegistry.QUARTZ_CRYSTAL_SPIKE.get()));
            builder.getGenerationSettings().m_204201_(GenerationStep.Decoration.UNDERGROUND_DECORATION,
                    Holder.m_205709_(GeodePlusPlacedFeatureRegistry.QUARTZ_CRYSTAL_SPIKE_FLOOR.get()));
        }
        if (biome.m_203656_(GeodePlusTagRegistry.Biomes.HAS_GLOWSTONE_CRYSTAL) && GeodePlusCommonConfigs.SHOULD_GENERATE_LARGE_NETHER_GLOWSTONE_CRYSTAL.get()) {
            builder.getGenerationSettings().m_204201_(GenerationStep.Decoration.UNDERGROUND_DECORATION,
                    Holder.m_205709_(GeodePlusPlacedFeatureRegistry.GLOWSTONE_CRYSTAL_SPIKE.get()));
            builder.getGenerationSettings().m_204201_(GenerationStep.Decoration.UNDERGROUND_DECORATION,
                    Holder.m_205709_(GeodePlusPlacedFeatureRegistry.GLOWSTONE_CRYSTAL_SPIKE_FLOOR.get()));
        }
        // Only WRAPPIST_CRYSTAL_SPIKE is appended here; unlike the echo, quartz and glowstone
        // crystals, no floor variant is added for this tag.
        if (biome.m_203656_(GeodePlusTagRegistry.Biomes.HAS_WRAPPIST_CRYSTAL) && GeodePlusCommonConfigs.SHOULD_GENERATE_LARGE_END_WRAPPIST_CRYSTAL.get()) {
            builder.getGenerationSettings().m_204201_(GenerationStep.Decoration.UNDERGROUND_DECORATION,
                    Holder.m_205709_(GeodePlusPlacedFeatureRegistry.WRAPPIST_CRYSTAL_SPIKE.get()));
        }
    }

    @Override
    public Codec<? extends BiomeModifier> codec() {
        return GeodePlusBiomeModifierRegistry.GEODE_MODIFIER.get();
    }
}

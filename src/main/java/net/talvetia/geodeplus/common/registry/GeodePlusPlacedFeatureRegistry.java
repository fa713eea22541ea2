/*
 * Builds the placed features for every geode and every single-block crystal spike the mod
 * generates. A Family fixes the feature, the middle and outer layer blocks and the height band;
 * geode adds an inner block and an optional cluster list, and spike adds a block and a direction.
 * Both pass a ConfiguredFeature supplier to placed, which wraps it in a memoized PlacedFeature
 * with its rarity, in-square, height and biome modifiers. No registered block or feature is
 * touched when the class loads; that happens on the first get of each supplier, and every later
 * get returns the same instance.
 */
package net.talvetia.geodeplus.common.registry;

import java.util.List;
import java.util.function.Supplier;

import com.google.common.base.Suppliers;

import net.minecraft.core.Direction;
import net.minecraft.core.Holder;
import net.minecraft.tags.BlockTags;
import net.minecraft.util.valueproviders.UniformInt;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.levelgen.GeodeBlockSettings;
import net.minecraft.world.level.levelgen.GeodeCrackSettings;
import net.minecraft.world.level.levelgen.GeodeLayerSettings;
import net.minecraft.world.level.levelgen.VerticalAnchor;
import net.minecraft.world.level.levelgen.blockpredicates.BlockPredicate;
import net.minecraft.world.level.levelgen.feature.ConfiguredFeature;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.feature.configurations.BlockColumnConfiguration;
import net.minecraft.world.level.levelgen.feature.configurations.GeodeConfiguration;
import net.minecraft.world.level.levelgen.feature.stateproviders.BlockStateProvider;
import net.minecraft.world.level.levelgen.placement.BiomeFilter;
import net.minecraft.world.level.levelgen.placement.HeightRangePlacement;
import net.minecraft.world.level.levelgen.placement.InSquarePlacement;
import net.minecraft.world.level.levelgen.placement.PlacedFeature;
import net.minecraft.world.level.levelgen.placement.PlacementModifier;
import net.minecraft.world.level.levelgen.placement.RarityFilter;
import net.minecraftforge.registries.RegistryObject;

public class GeodePlusPlacedFeatureRegistry {
    /**
     * Absolute height bands given to HeightRangePlacement.m_191680_: -58 to 30 here, 10 to 110 for
     * NETHER and 10 to 70 for END. Every family and spike picks one of these three.
     */
    private static final PlacementModifier OVERWORLD = HeightRangePlacement.m_191680_(VerticalAnchor.m_158922_(-58), VerticalAnchor.m_158922_(30));
    private static final PlacementModifier NETHER = HeightRangePlacement.m_191680_(VerticalAnchor.m_158922_(10), VerticalAnchor.m_158922_(110));
    private static final PlacementModifier END = HeightRangePlacement.m_191680_(VerticalAnchor.m_158922_(10), VerticalAnchor.m_158922_(70));
    /**
     * Kept as a supplier so it fits the same Family slot as OCEAN's RegistryObject, and neither is
     * read before a feature is built.
     */
    private static final Supplier<Feature<GeodeConfiguration>> GEODE = () -> Feature.f_159735_;
    private static final Family STONE = new Family(GEODE, Blocks.f_152497_, Blocks.f_152496_, OVERWORLD);
    private static final Family SCULK = new Family(GEODE, Blocks.f_220855_, Blocks.f_152550_, OVERWORLD);
    /**
     * The nether, basalt, blackstone and end stone families use one block for both the middle and
     * the outer layer.
     */
    private static final Family NETHER_ROCK = new Family(GEODE, Blocks.f_50134_, Blocks.f_50134_, NETHER);
    private static final Family BASALT = new Family(GEODE, Blocks.f_50137_, Blocks.f_50137_, NETHER);
    private static final Family BLACKSTONE = new Family(GEODE, Blocks.f_50730_, Blocks.f_50730_, NETHER);
    private static final Family END_STONE = new Family(GEODE, Blocks.f_50259_, Blocks.f_50259_, END);
    /**
     * The only family built on the mod's ocean geode feature instead of GEODE.
     */
    private static final Family OCEAN = new Family(GeodePlusFeatureRegistry.OCEAN_GEODE, Blocks.f_50379_, Blocks.f_50377_, OVERWORLD);
    /**
     * An empty cluster list is what makes geode set the cluster chance to 0.0.
     */
    private static final List<RegistryObject<Block>> NONE = List.of();
    /**
     * Listed small, medium, large, full; geode maps them in this order to their default states.
     */
    private static final List<RegistryObject<Block>> REDSTONE = List.of(GeodePlusBlocksRegistry.SMALL_REDSTONE_BUD, GeodePlusBlocksRegistry.MEDIUM_REDSTONE_BUD, GeodePlusBlocksRegistry.LARGE_REDSTONE_BUD, GeodePlusBlocksRegistry.REDSTONE_CRYSTAL);
    private static final List<RegistryObject<Block>> QUARTZ = List.of(GeodePlusBlocksRegistry.SMALL_QUARTZ_BUD, GeodePlusBlocksRegistry.MEDIUM_QUARTZ_BUD, GeodePlusBlocksRegistry.LARGE_QUARTZ_BUD, GeodePlusBlocksRegistry.QUARTZ_CRYSTAL);

    /**
     * Each call only captures its arguments; the feature itself is built on the first get.
     */
    public static final Supplier<PlacedFeature> PRISMARINE_GEODE = geode(OCEAN, Blocks.f_50378_, NONE);
    public static final Supplier<PlacedFeature> DIAMOND_GEODE = geode(STONE, Blocks.f_50089_, NONE);
    public static final Supplier<PlacedFeature> EMERALD_GEODE = geode(STONE, Blocks.f_50264_, NONE);
    public static final Supplier<PlacedFeature> LAPIS_GEODE = geode(STONE, Blocks.f_50059_, NONE);
    public static final Supplier<PlacedFeature> REDSTONE_GEODE = geode(STONE, Blocks.f_50173_, REDSTONE);
    /**
     * The deepslate entries share the STONE family with the plain ones and differ only in the
     * inner block; the sculk ones below reuse these same inner blocks with SCULK layers.
     */
    public static final Supplier<PlacedFeature> DEEPSLATE_DIAMOND_GEODE = geode(STONE, Blocks.f_152474_, NONE);
    public static final Supplier<PlacedFeature> DEEPSLATE_EMERALD_GEODE = geode(STONE, Blocks.f_152479_, NONE);
    public static final Supplier<PlacedFeature> DEEPSLATE_LAPIS_GEODE = geode(STONE, Blocks.f_152472_, NONE);
    public static final Supplier<PlacedFeature> DEEPSLATE_REDSTONE_GEODE = geode(STONE, Blocks.f_152473_, REDSTONE);
    public static final Supplier<PlacedFeature> SCULK_DIAMOND_GEODE = geode(SCULK, Blocks.f_152474_, NONE);
    public static final Supplier<PlacedFeature> SCULK_EMERALD_GEODE = geode(SCULK, Blocks.f_152479_, NONE);
    public static final Supplier<PlacedFeature> SCULK_LAPIS_GEODE = geode(SCULK, Blocks.f_152472_, NONE);
    public static final Supplier<PlacedFeature> SCULK_REDSTONE_GEODE = geode(SCULK, Blocks.f_152473_, REDSTONE);
    /**
     * ECHO_GEODE is the only SCULK geode with an inner block of its own.
     */
    public static final Supplier<PlacedFeature> ECHO_GEODE = geode(SCULK, Blocks.f_220858_, NONE);
    /**
     * Among the nether families only the quartz entries get clusters, the QUARTZ stages; the
     * REDSTONE stages go to the stone, deepslate and sculk redstone geodes.
     */
    public static final Supplier<PlacedFeature> ANCIENT_DEBRIS_GEODE = geode(NETHER_ROCK, Blocks.f_50722_, NONE);
    public static final Supplier<PlacedFeature> GLOWSTONE_GEODE = geode(NETHER_ROCK, Blocks.f_50141_, NONE);
    public static final Supplier<PlacedFeature> GOLD_NUGGET_GEODE = geode(NETHER_ROCK, Blocks.f_49998_, NONE);
    public static final Supplier<PlacedFeature> QUARTZ_GEODE = geode(NETHER_ROCK, Blocks.f_50331_, QUARTZ);
    public static final Supplier<PlacedFeature> BASALT_ANCIENT_DEBRIS_GEODE = geode(BASALT, Blocks.f_50722_, NONE);
    public static final Supplier<PlacedFeature> BASALT_GLOWSTONE_GEODE = geode(BASALT, Blocks.f_50141_, NONE);
    public static final Supplier<PlacedFeature> BASALT_GOLD_NUGGET_GEODE = geode(BASALT, Blocks.f_49998_, NONE);
    public static final Supplier<PlacedFeature> BASALT_QUARTZ_GEODE = geode(BASALT, Blocks.f_50331_, QUARTZ);
    public static final Supplier<PlacedFeature> BLACKSTONE_ANCIENT_DEBRIS_GEODE = geode(BLACKSTONE, Blocks.f_50722_, NONE);
    public static final Supplier<PlacedFeature> BLACKSTONE_GLOWSTONE_GEODE = geode(BLACKSTONE, Blocks.f_50141_, NONE);
    public static final Supplier<PlacedFeature> BLACKSTONE_GOLD_NUGGET_GEODE = geode(BLACKSTONE, Blocks.f_49998_, NONE);
    public static final Supplier<PlacedFeature> BLACKSTONE_QUARTZ_GEODE = geode(BLACKSTONE, Blocks.f_50331_, QUARTZ);
    public static final Supplier<PlacedFeature> WRAPPIST_GEODE = geode(END_STONE, Blocks.f_50492_, NONE);

    /**
     * Prismarine has only an UP entry and wrappist only a DOWN one; echo, quartz and glowstone
     * have both.
     */
    public static final Supplier<PlacedFeature> PRISMARINE_CRYSTAL_SPIKE_FLOOR = spike(Blocks.f_50377_, Direction.UP, OVERWORLD);
    public static final Supplier<PlacedFeature> ECHO_CRYSTAL_SPIKE = spike(Blocks.f_220855_, Direction.DOWN, OVERWORLD);
    public static final Supplier<PlacedFeature> ECHO_CRYSTAL_SPIKE_FLOOR = spike(Blocks.f_220855_, Direction.UP, OVERWORLD);
    public static final Supplier<PlacedFeature> QUARTZ_CRYSTAL_SPIKE = spike(Blocks.f_50333_, Direction.DOWN, NETHER);
    public static final Supplier<PlacedFeature> QUARTZ_CRYSTAL_SPIKE_FLOOR = spike(Blocks.f_50333_, Direction.UP, NETHER);
    public static final Supplier<PlacedFeature> GLOWSTONE_CRYSTAL_SPIKE = spike(Blocks.f_50141_, Direction.DOWN, NETHER);
    public static final Supplier<PlacedFeature> GLOWSTONE_CRYSTAL_SPIKE_FLOOR = spike(Blocks.f_50141_, Direction.UP, NETHER);
    public static final Supplier<PlacedFeature> WRAPPIST_CRYSTAL_SPIKE = spike(Blocks.f_50492_, Direction.DOWN, END);

    // A family of geodes shares its feature, middle and outer layers, and heights.
    private record Family(Supplier<? extends Feature<GeodeConfiguration>> feature, Block middle, Block outer, PlacementModifier height) {
    }

    // The inner block is also the alternate one. Without clusters the chance is 0, as each spot picks one.
    private static Supplier<PlacedFeature> geode(Family family, Block inner, List<RegistryObject<Block>> clusters) {
        // GeodeBlockSettings takes the states in order: Blocks.f_50016_ first, then inner twice so
        // the inner and alternate layers match, then the family's middle and outer, then the
        // cluster states and two block tags. The cluster chance is 0.35 with clusters and 0.0
        // without; e.g. REDSTONE_GEODE gets 0.35 and DIAMOND_GEODE 0.0. The clusters and
        // family.feature() are only read when this supplier runs, so registration must have fired
        // by the first get. Geodes pass rarity 24 to placed.
        return placed(() -> new ConfiguredFeature<>(family.feature().get(), new GeodeConfiguration(
                new GeodeBlockSettings(BlockStateProvider.m_191382_(Blocks.f_50016_), BlockStateProvider.m_191382_(inner), BlockStateProvider.m_191382_(inner), BlockStateProvider.m_191382_(family.middle()), BlockStateProvider.m_191382_(family.outer()),
                        clusters.stream().map(cluster -> cluster.get().m_49966_()).toList(), BlockTags.f_144287_, BlockTags.f_144289_),
                new GeodeLayerSettings(1.7D, 2.2D, 3.2D, 4.2D), new GeodeCrackSettings(0.95D, 2.0D, 2), clusters.isEmpty() ? 0.0D : 0.35D, 0.083D, true,
                UniformInt.m_146622_(4, 6), UniformInt.m_146622_(3, 4), UniformInt.m_146622_(1, 2), -16, 16, 0.05D, 1)), 24, family.height());
    }

    // One block, hanging from a ceiling (DOWN) or standing on a floor (UP).
    private static Supplier<PlacedFeature> spike(Block block, Direction direction, PlacementModifier height) {
        // Uses Feature.f_190875_ with a single column layer of UniformInt 1 to 1 and
        // BlockPredicate.f_190393_. Rarity 8 makes spikes three times as frequent as geodes, which
        // pass 24.
        return placed(() -> new ConfiguredFeature<>(Feature.f_190875_, new BlockColumnConfiguration(
                List.of(BlockColumnConfiguration.m_191219_(UniformInt.m_146622_(1, 1), BlockStateProvider.m_191382_(block))), direction, BlockPredicate.f_190393_, false)), 8, height);
    }

    // Built once, on first use, after the mod's blocks and features are registered.
    private static Supplier<PlacedFeature> placed(Supplier<ConfiguredFeature<?, ?>> feature, int rarity, PlacementModifier height) {
        // The modifiers run in list order: the rarity check, then the in-square spread, then the
        // height band, then the biome filter. Suppliers.memoize keeps the first PlacedFeature
        // built and hands it out on every later get.
        return Suppliers.memoize(() -> new PlacedFeature(Holder.m_205709_(feature.get()), List.of(RarityFilter.m_191900_(rarity), InSquarePlacement.m_191715_(), height, BiomeFilter.m_191561_())));
    }
}

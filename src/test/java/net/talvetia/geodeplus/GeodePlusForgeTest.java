/*
 * Exercises the mod's Forge side: the mod is built and its registries are filled once, then each
 * test reads registry objects, runs the geode biome modifier on a biome with one tag, checks
 * bundled data resources, or places an ocean geode into a cube of a seeded level. The biome tests
 * set up their input through added. The placement tests use place to set up and blocks to read the
 * result back. JUnit's default lifecycle makes a new instance per test, so each test gets its own
 * level and box. Config values are static, though, and stay shared between tests.
 */
package net.talvetia.geodeplus;

import static net.talvetia.geodeplus.common.config.GeodePlusCommonConfigs.*;
import static net.talvetia.geodeplus.common.registry.GeodePlusPlacedFeatureRegistry.*;
import static net.talvetia.geodeplus.common.registry.GeodePlusTagRegistry.Biomes.*;
import static org.junit.jupiter.api.Assertions.*;

import java.util.List;
import java.util.function.Supplier;

import com.google.common.collect.HashMultiset;
import com.google.common.collect.Multiset;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.tags.TagKey;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.levelgen.GenerationStep.Decoration;
import net.minecraft.world.level.levelgen.feature.FeaturePlaceContext;
import net.minecraft.world.level.levelgen.feature.configurations.GeodeConfiguration;
import net.minecraft.world.level.levelgen.placement.PlacedFeature;
import net.minecraftforge.common.world.BiomeModifier.Phase;
import net.minecraftforge.common.world.ModifiableBiomeInfo;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.RegisterEvent;
import net.talvetia.geodeplus.common.block.RedstoneOresClusterBlock;
import net.talvetia.geodeplus.common.block.entity.WrappistPedestalBlockEntity;
import net.talvetia.geodeplus.common.registry.GeodePlusBlockEntityRegistry;
import net.talvetia.geodeplus.common.registry.GeodePlusBlocksRegistry;
import net.talvetia.geodeplus.common.registry.GeodePlusFeatureRegistry;
import net.talvetia.geodeplus.common.registry.GeodePlusTagRegistry;
import net.talvetia.geodeplus.common.world.feature.OceanGeodeFeature;
import net.talvetia.geodeplus.forge.GeodePlusForge;
import net.talvetia.geodeplus.forge.biome_modifiers.GeodeModGeodeBiomeModifier;
import net.talvetia.geodeplus.forge.registry.GeodePlusBiomeModifierRegistry;
import net.talvetia.geodeplus.platform.BlockEntityTypeHelper;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class GeodePlusForgeTest {
    /**
     * Seeded with 7; place hands this level's own random source to the feature.
     */
    private final ServerLevel level = new ServerLevel(7L);
    /**
     * An inclusive cube from -20 to 20 on x and z and from 44 to 84 on y, so 41 × 41 × 41 = 68,921
     * positions. Its centre (0, 64, 0) is the origin place uses, which leaves 20 blocks of room on
     * every side.
     */
    private final Iterable<BlockPos> box = BlockPos.m_121940_(new BlockPos(-20, 44, -20), new BlockPos(20, 84, 20));

    @BeforeAll
    static void start() {
        // Both steps run once, before any test reads a registry object or a config value.
        new GeodePlusForge();
        FMLJavaModLoadingContext.get().getModEventBus().post(new RegisterEvent());
    }

    /**
     * Returns the placed features that the geode modifier adds, for one phase and generation step,
     * to a new biome carrying only the given tag; an empty list means nothing was added there.
     */
    private List<PlacedFeature> added(TagKey<Biome> tag, Phase phase, Decoration step) {
        Holder<Biome> biome = Holder.m_205709_(new Biome());
        biome.tags().add(tag);
        ModifiableBiomeInfo.BiomeInfo.Builder builder = new ModifiableBiomeInfo.BiomeInfo.Builder();
        // Each call starts from a new builder, so features from earlier calls never carry over.
        new GeodeModGeodeBiomeModifier().modify(biome, phase, builder);
        // Holder::m_203334_ unwraps each holder to its PlacedFeature, so the list can be compared
        // with registry objects.
        return builder.getGenerationSettings().getFeatures(step).stream().map(Holder::m_203334_).toList();
    }

    @Test
    void startResolvesEveryRegistryObjectAndTheConfig() {
        List<DeferredRegister<?>> registers = List.of(GeodePlusBlocksRegistry.BLOCKS, GeodePlusBlocksRegistry.ITEMS, BlockEntityTypeHelper.BLOCK_ENTITIES, GeodePlusFeatureRegistry.FEATURES, GeodePlusBiomeModifierRegistry.BIOME_MODIFIERS);
        // The five registers hold 19 entries between them; adding or removing a block, item, block
        // entity, feature or modifier changes this count.
        assertEquals(19, registers.stream().mapToInt(register -> register.getEntries().size()).sum());
        // Every entry must resolve to a non-null value once start has run.
        registers.forEach(register -> register.getEntries().forEach(entry -> assertNotNull(entry.get())));
        assertTrue(SHOULD_GENERATE_LARGE_END_WRAPPIST_CRYSTAL.get());
    }

    @Test
    void pedestalTypeCreatesItsEntity() {
        // The registered type is asked for an entity at (1, 2, 3) with stone's default state. The
        // result must be a WrappistPedestalBlockEntity whose m_58903_ is that same registered type
        // object.
        var entity = GeodePlusBlockEntityRegistry.WRAPPIST_PEDESTAL_ENTITY.get().m_155264_(new BlockPos(1, 2, 3), Blocks.f_50069_.m_49966_());
        assertInstanceOf(WrappistPedestalBlockEntity.class, entity);
        assertSame(GeodePlusBlockEntityRegistry.WRAPPIST_PEDESTAL_ENTITY.get(), entity.m_58903_());
    }

    @Test
    void addPhaseAddsEachFeatureWhoseTagAndFlagHoldInItsStep() {
        // A biome tagged HAS_DIAMOND_GEODE gets both diamond geodes in the underground decoration
        // step, in this order, since List.equals compares order.
        assertEquals(List.of(DIAMOND_GEODE.get(), DEEPSLATE_DIAMOND_GEODE.get()), added(HAS_DIAMOND_GEODE, Phase.ADD, Decoration.UNDERGROUND_DECORATION));
        // Config values outlive this test, so the flag is set back to true right after the check;
        // switching it off removes only the deepslate geode.
        SHOULD_GENERATE_DEEPSLATE_DIAMOND_GEODE.set(false);
        assertEquals(List.of(DIAMOND_GEODE.get()), added(HAS_DIAMOND_GEODE, Phase.ADD, Decoration.UNDERGROUND_DECORATION));
        SHOULD_GENERATE_DEEPSLATE_DIAMOND_GEODE.set(true);
        assertEquals(List.of(PRISMARINE_CRYSTAL_SPIKE_FLOOR.get()), added(HAS_PRISMARINE_CRYSTAL, Phase.ADD, Decoration.UNDERGROUND_STRUCTURES));
        // In the REMOVE phase the modifier adds nothing, even for a tag it handles in ADD.
        assertEquals(List.of(), added(HAS_PRISMARINE_CRYSTAL, Phase.REMOVE, Decoration.UNDERGROUND_STRUCTURES));
        // The codec the modifier reports must be the very object held by the registry entry.
        assertSame(GeodePlusBiomeModifierRegistry.GEODE_MODIFIER.get(), new GeodeModGeodeBiomeModifier().codec());
    }

    @Test
    void dataNamesTheModifierAndHasAFileForEveryBiomeTag() throws Exception {
        // getResourceAsStream gives null for a missing file, so a missing modifier JSON ends this
        // test with a NullPointerException rather than a failed assertion. The bytes are decoded
        // with the platform's default charset.
        String modifier = new String(getClass().getResourceAsStream("/data/geodeplus/forge/biome_modifier/geode_modifier.json").readAllBytes());
        // The id is quoted, so an id ns:name must appear as "ns:name" inside the JSON.
        assertTrue(modifier.contains("\"" + GeodePlusBiomeModifierRegistry.GEODE_MODIFIER.getId() + "\""));
        // Every public field of Biomes is read statically and cast to TagKey, so each one must be
        // a static TagKey field or the test fails; the field name becomes the failure message.
        for (var field : GeodePlusTagRegistry.Biomes.class.getFields()) {
            TagKey<?> tag = (TagKey<?>) field.get(null);
            // For example, a tag at ns:name needs /data/ns/tags/worldgen/biome/name.json on the
            // test classpath.
            assertNotNull(getClass().getResource("/data/" + tag.location().namespace() + "/tags/worldgen/biome/" + tag.location().path() + ".json"), field.getName());
        }
    }

    // Runs the ocean geode feature at the box's centre with the configuration of a placed feature.
    private boolean place(Supplier<PlacedFeature> feature, boolean inStone) {
        // Every position in the box is written first, because positions never written read as air;
        // with inStone false the whole box is therefore air.
        box.forEach(pos -> level.m_7731_(pos, (inStone ? Blocks.f_50069_ : Blocks.f_50016_).m_49966_(), 2));
        // The cast fails unless the placed feature's configured feature carries a
        // GeodeConfiguration.
        GeodeConfiguration config = (GeodeConfiguration) feature.get().feature().m_203334_().config();
        // The feature's boolean result is returned unchanged; callers decide whether it matters.
        return ((OceanGeodeFeature) GeodePlusFeatureRegistry.OCEAN_GEODE.get()).m_142674_(new FeaturePlaceContext<>(level, level.f_46441_, new BlockPos(0, 64, 0), config));
    }

    /**
     * Counts how many positions hold each block, so containsAll and elementSet can tell which
     * blocks appear at all.
     */
    private Multiset<Block> blocks() {
        Multiset<Block> blocks = HashMultiset.create();
        box.forEach(pos -> blocks.add(level.m_8055_(pos).m_60734_()));
        return blocks;
    }

    @Test
    void inStoneItWritesItsLayersFloodsTheCrackAndTicksTheWater() {
        // In solid stone the geode succeeds and leaves prismarine, dark prismarine, prismarine
        // bricks, water and air in the box.
        assertTrue(place(PRISMARINE_GEODE, true));
        assertTrue(blocks().containsAll(List.of(Blocks.f_50377_, Blocks.f_50379_, Blocks.f_50378_, Blocks.f_49990_, Blocks.f_50016_)));
        // The level records a position for each scheduled fluid tick, so a non-empty list shows
        // the placed water was scheduled.
        assertFalse(level.ticks.isEmpty());
    }

    @Test
    void withItsPointsInAirItReturnsFalseAndWritesNothing() {
        assertFalse(place(PRISMARINE_GEODE, false));
        // A single distinct block, the air just written, means nothing was placed.
        assertEquals(1, blocks().elementSet().size());
        assertTrue(level.ticks.isEmpty());
    }

    @Test
    void clustersFaceAwayFromTheBuddingBlockTheyGrowOn() {
        // The result is not checked here; the cluster count at the end catches a run that placed
        // nothing.
        place(REDSTONE_GEODE, true);
        int clusters = 0;
        for (BlockPos pos : box) {
            var state = level.m_8055_(pos);
            if (state.m_60734_() instanceof RedstoneOresClusterBlock) {
                clusters++;
                // Stepping opposite the cluster's FACING must land on redstone ore; for example, a
                // cluster facing UP needs redstone ore directly below it.
                assertEquals(Blocks.f_50173_, level.m_8055_(pos.m_121945_(state.m_61143_(RedstoneOresClusterBlock.FACING).m_122424_())).m_60734_());
            }
        }
        // With no clusters the loop would check nothing, so this guards against a pass that proves
        // nothing.
        assertTrue(clusters > 0);
    }
}

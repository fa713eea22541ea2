/*
 * JUnit tests for the crystal blocks, run on a ServerLevel seeded with 1 with stone at ground and
 * one Player. Helpers place a block through its registered item, collect experience amounts from
 * 200 breaks, and read LIT at above. The tests cover how quartz points, waterlogs and needs
 * support, experience by growth stage, and how the redstone crystal lights, goes out and shows
 * particles.
 */
package net.talvetia.geodeplus;

import static net.minecraft.core.Direction.*;
import static net.minecraft.world.InteractionHand.MAIN_HAND;
import static net.minecraft.world.InteractionResult.*;
import static net.talvetia.geodeplus.common.block.QuartzCrystalBlock.FACING;
import static net.talvetia.geodeplus.common.block.QuartzCrystalBlock.WATERLOGGED;
import static net.talvetia.geodeplus.common.block.RedstoneOresClusterBlock.LIT;
import static net.talvetia.geodeplus.common.registry.GeodePlusBlocksRegistry.*;
import static org.junit.jupiter.api.Assertions.*;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;
import java.util.stream.IntStream;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraftforge.registries.RegistryObject;
import net.talvetia.geodeplus.common.block.QuartzCrystalBlock;
import net.talvetia.geodeplus.common.block.RedstoneOresClusterBlock;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class CrystalBlocksTest {
    /**
     * JUnit makes a new instance for each test by default, so each test gets its own level.
     */
    private final ServerLevel level = new ServerLevel(1L);
    private final Player player = new Player(level);
    private final BlockPos ground = new BlockPos(0, 64, 0);
    private final BlockPos above = ground.m_121945_(UP);
    private final BlockState stone = Blocks.f_50069_.m_49966_();
    private final BlockState air = Blocks.f_50016_.m_49966_();

    @BeforeAll
    static void start() {
        GeodePlusForgeTest.start();
    }

    @BeforeEach
    void ground() {
        level.m_7731_(ground, stone, 3);
    }

    // Uses the block's registered item on one face of the block at pos, as a player would.
    private InteractionResult place(RegistryObject<Block> block, BlockPos pos, Direction face) {
        // Finds the item by its block's index in BLOCKS, which holds because withItem registers a
        // block and its item one after the other; e.g. QUARTZ_CRYSTAL is index 3 in both lists.
        ItemStack stack = new ItemStack(ITEMS.getEntries().get(BLOCKS.getEntries().indexOf(block)).get());
        // The hit is on face of pos, so the block lands on the neighbour that way: ground with
        // EAST targets ground one step east.
        return ((BlockItem) stack.m_41720_()).m_40576_(new BlockPlaceContext(player, MAIN_HAND, stack, new BlockHitResult(face, pos)));
    }

    // The experience amounts that many breaks of the block give.
    private Set<Integer> drops(RegistryObject<Block> block, ItemStack tool, boolean dropExperience) {
        level.experience.clear();
        // With at most ten different amounts, 200 breaks make a missing value very unlikely; the
        // set keeps which amounts came up, not how often.
        for (int i = 0; i < 200; i++) {
            block.get().m_213646_(block.get().m_49966_(), level, above, tool, dropExperience);
        }
        return new HashSet<>(level.experience);
    }

    private boolean lit() {
        return level.m_8055_(above).m_61143_(LIT);
    }

    @Test
    void quartzPointsAtTheClickedFaceIsWaterloggedOnlyInWaterAndNeedsASturdyFace() {
        assertEquals(SUCCESS, place(QUARTZ_CRYSTAL, ground, EAST));
        assertEquals(EAST, level.m_8055_(ground.m_121945_(EAST)).m_61143_(FACING));
        assertFalse(level.m_8055_(ground.m_121945_(EAST)).m_61143_(WATERLOGGED));
        // Writes Blocks.f_49990_ at above first, so the placement on ground's UP face lands in it
        // and must keep its fluid.
        level.m_7731_(above, Blocks.f_49990_.m_49966_(), 3);
        assertEquals(SUCCESS, place(QUARTZ_CRYSTAL, ground, UP));
        assertTrue(level.m_8055_(above).m_60819_().m_76170_());
        // The clicked block is now the crystal from the first step, and placing against its east
        // face must FAIL.
        assertEquals(FAIL, place(QUARTZ_CRYSTAL, ground.m_121945_(EAST), EAST));
    }

    @Test
    void quartzTurnsToAirOnlyWhenTheSupportSideLosesItsSupport() {
        Block block = QUARTZ_CRYSTAL.get();
        BlockState state = block.m_49966_().m_61124_(WATERLOGGED, true);
        assertSame(state, block.m_7417_(state, DOWN, stone, level, above, ground));
        level.m_7731_(ground, air, 3);
        // Ground is air by now, yet a change reported from NORTH keeps the same state; only the
        // DOWN report below turns it to air.
        assertSame(state, block.m_7417_(state, NORTH, air, level, above, above.m_121945_(NORTH)));
        assertEquals(air, block.m_7417_(state, DOWN, air, level, above, ground));
        // Exactly three scheduled ticks are expected after the three calls on a waterlogged state
        // and the write of air to ground.
        assertEquals(3, level.ticks.size());
    }

    @Test
    void breakingGivesExperienceByStageButNoneWithSilkTouchOrWithoutDrops() {
        // Each stage must give exactly every amount from 1 to its maximum: small 1, medium 1 to 2,
        // large 1 to 5, full 1 to 10, the same for quartz and redstone.
        Map.of(SMALL_QUARTZ_BUD, 1, MEDIUM_QUARTZ_BUD, 2, LARGE_QUARTZ_BUD, 5, QUARTZ_CRYSTAL, 10, SMALL_REDSTONE_BUD, 1, MEDIUM_REDSTONE_BUD, 2, LARGE_REDSTONE_BUD, 5, REDSTONE_CRYSTAL, 10)
                .forEach((block, most) -> assertEquals(IntStream.rangeClosed(1, most).boxed().collect(Collectors.toSet()), drops(block, ItemStack.f_41583_, true)));
        ItemStack silkTouch = new ItemStack(null);
        silkTouch.m_41663_(Enchantments.f_44985_, 1);
        // An f_44985_ enchantment at level 1 leaves no experience at all, and neither does false
        // as the last argument on the next line.
        assertEquals(Set.of(), drops(QUARTZ_CRYSTAL, silkTouch, true));
        assertEquals(Set.of(), drops(REDSTONE_CRYSTAL, ItemStack.f_41583_, false));
    }

    @Test
    void redstoneLightsOnServerUseOnStepUnlessSneakingAndOnAttack() {
        RedstoneOresClusterBlock block = (RedstoneOresClusterBlock) REDSTONE_CRYSTAL.get();
        BlockHitResult hit = new BlockHitResult(UP, above);
        // A Level built with true, which this test uses as the client: use returns SUCCESS there
        // but leaves above as air.
        Level client = new Level(true, 1L);
        assertEquals(SUCCESS, block.m_6227_(block.m_49966_(), client, above, player, MAIN_HAND, hit));
        assertEquals(air, client.m_8055_(above));
        // The first registered item is the small quartz bud's; holding it, use on the server
        // returns PASS and still lights the crystal.
        player.m_21008_(MAIN_HAND, new ItemStack(ITEMS.getEntries().get(0).get()));
        assertEquals(PASS, block.m_6227_(block.m_49966_(), level, above, player, MAIN_HAND, hit));
        assertTrue(lit());
        level.m_7731_(above, air, 3);
        // With m_20260_(true) the step leaves above as air; with false the same step writes a lit
        // crystal.
        player.m_20260_(true);
        block.m_141947_(level, above, block.m_49966_(), player);
        assertEquals(air, level.m_8055_(above));
        player.m_20260_(false);
        block.m_141947_(level, above, block.m_49966_(), player);
        assertTrue(lit());
        level.m_7731_(above, air, 3);
        block.m_6256_(block.m_49966_(), level, above, player);
        assertTrue(lit());
    }

    @Test
    void onlyALitRedstoneCrystalTicksOutAndGivesParticlesOnUncoveredFaces() {
        RedstoneOresClusterBlock block = (RedstoneOresClusterBlock) REDSTONE_CRYSTAL.get();
        BlockState lit = block.m_49966_().m_61124_(LIT, true);
        // m_6724_ must be false for the default state and true once LIT is set.
        assertFalse(block.m_6724_(block.m_49966_()));
        assertTrue(block.m_6724_(lit));
        block.m_213898_(lit, level, above, level.f_46441_);
        assertFalse(lit());
        Set.of(NORTH, SOUTH, WEST, EAST).forEach(side -> level.m_7731_(above.m_121945_(side), stone, 3));
        block.m_214162_(block.m_49966_(), level, above, level.f_46441_);
        // The two calls together must give one particle. With all four sides covered and stone
        // below, only the upward face is open, and the particle's y is above's y plus 1.0625, one
        // block and a sixteenth.
        block.m_214162_(lit, level, above, level.f_46441_);
        assertEquals(1, level.particles.size());
        assertEquals(above.m_123342_() + 1.0625D, level.particles.get(0)[1]);
    }
}

/*
 * Writes layered bands of configured blocks into a box around the feature origin, driven by a
 * GeodeConfiguration. It first draws k random points near the origin, each paired with a random
 * integer, and gives up without writing anything if too many of them land on blocks that pass
 * either of two checks. It may also add three crack points in one column. Each position in the box
 * then sums a term per point plus noise and is compared against four thresholds to pick a block,
 * and crack positions get water. Positions recorded in one band are decorated afterwards by a
 * second pass that places a block beside a qualifying neighbour.
 */
package net.talvetia.geodeplus.common.world.feature;

import com.google.common.collect.Lists;
import com.mojang.datafixers.util.Pair;
import com.mojang.serialization.Codec;

import java.util.List;
import java.util.function.Predicate;

import net.minecraft.Util;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.tags.BlockTags;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.BuddingAmethystBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.levelgen.GeodeBlockSettings;
import net.minecraft.world.level.levelgen.GeodeCrackSettings;
import net.minecraft.world.level.levelgen.GeodeLayerSettings;
import net.minecraft.world.level.levelgen.LegacyRandomSource;
import net.minecraft.world.level.levelgen.WorldgenRandom;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.feature.FeaturePlaceContext;
import net.minecraft.world.level.levelgen.feature.configurations.GeodeConfiguration;
import net.minecraft.world.level.levelgen.synth.NormalNoise;
import net.minecraft.world.level.material.FluidState;

public class OceanGeodeFeature extends Feature<GeodeConfiguration> {
    /**
     * Cached once so the neighbour loops below do not allocate a fresh values() array on every
     * pass.
     */
    private static final Direction[] DIRECTIONS = Direction.values();

    public OceanGeodeFeature(Codec<GeodeConfiguration> codec) {
        super(codec);
    }

    /**
     * Returns false with nothing placed when the sampling loop passes its limit; otherwise it
     * writes blocks and returns true.
     */
    public boolean m_142674_(FeaturePlaceContext<GeodeConfiguration> context) {
        GeodeConfiguration geodeconfiguration = context.m_159778_();
        RandomSource randomsource = context.m_225041_();
        BlockPos blockpos = context.m_159777_();
        WorldGenLevel worldgenlevel = context.m_159774_();
        int i = geodeconfiguration.f_160822_;
        int j = geodeconfiguration.f_160823_;
        // Each point is paired with an integer that is added into the value passed to Mth.m_14193_
        // when the sums are built.
        List<Pair<BlockPos, Integer>> list = Lists.newLinkedList();
        int k = geodeconfiguration.f_160820_.m_214085_(randomsource);
        // The noise uses its own random, seeded from a level value rather than from randomsource,
        // so its pattern does not depend on how many draws came earlier.
        WorldgenRandom sharedseedrandom = new WorldgenRandom(new LegacyRandomSource(worldgenlevel.m_7328_()));
        NormalNoise normalnoise = NormalNoise.m_230504_(sharedseedrandom, -4, new double[]{1.0D});
        List<BlockPos> list1 = Lists.newLinkedList();
        double d0 = (double)k / geodeconfiguration.f_160819_.m_142737_();
        GeodeLayerSettings geodelayersettings = geodeconfiguration.f_160814_;
        GeodeBlockSettings geodeblocksettings = geodeconfiguration.f_160813_;
        GeodeCrackSettings geodecracksettings = geodeconfiguration.f_160815_;
        // Each threshold is the inverse square root of a layer setting, and only d1 leaves out d0.
        double d1 = 1.0D / Math.sqrt(geodelayersettings.f_158342_);
        // With k = 4 and a divisor of 2.0, d0 = 2.0, so a layer value of 7 gives d2 = 1 / sqrt(9)
        // ≈ 0.333.
        double d2 = 1.0D / Math.sqrt(geodelayersettings.f_158343_ + d0);
        double d3 = 1.0D / Math.sqrt(geodelayersettings.f_158344_ + d0);
        double d4 = 1.0D / Math.sqrt(geodelayersettings.f_158345_ + d0);
        // The crack threshold adds half of a random value, and adds d0 only when more than three
        // points are drawn.
        double d5 = 1.0D / Math.sqrt(geodecracksettings.f_158326_ + randomsource.m_188500_() / 2.0D + (k > 3 ? d0 : 0.0D));
        boolean hasCrack = randomsource.m_188501_() < geodecracksettings.f_158325_;
        int l = 0;

        int i1;
        BlockPos blockpos2;
        BlockState blockstate1;

        // Draws k points, each offset on all three axes by separate samples from f_160819_.
        for(i1 = 0; i1 < k; ++i1) {
            int j1 = geodeconfiguration.f_160819_.m_214085_(randomsource);
            int k1 = geodeconfiguration.f_160819_.m_214085_(randomsource);
            int l1 = geodeconfiguration.f_160819_.m_214085_(randomsource);
            blockpos2 = blockpos.m_7918_(j1, k1, l1);
            blockstate1 = worldgenlevel.m_8055_(blockpos2);
            // Hits are counted, and the feature is abandoned once the count exceeds f_160825_. A
            // hit point is still added to list while the count stays within the limit.
            if (blockstate1.m_60795_() || blockstate1.m_204336_(BlockTags.f_144289_)) {
                ++l;
                if (l > geodeconfiguration.f_160825_) {
                    return false;
                }
            }

            list.add(Pair.of(blockpos2, geodeconfiguration.f_160821_.m_214085_(randomsource)));
        }

        if (hasCrack) {
            // i2 = 2k + 1, so k = 4 gives 9, and choice 2 puts crack points at (9,7,9), (9,5,9)
            // and (9,1,9) from the origin. Any other value reaches the last branch, which uses the
            // origin's own column.
            i1 = randomsource.m_188503_(4);
            int i2 = k * 2 + 1;
            if (i1 == 0) {
                list1.add(blockpos.m_7918_(i2, 7, 0));
                list1.add(blockpos.m_7918_(i2, 5, 0));
                list1.add(blockpos.m_7918_(i2, 1, 0));
            } else if (i1 == 1) {
                list1.add(blockpos.m_7918_(0, 7, i2));
                list1.add(blockpos.m_7918_(0, 5, i2));
                list1.add(blockpos.m_7918_(0, 1, i2));
            } else if (i1 == 2) {
                list1.add(blockpos.m_7918_(i2, 7, i2));
                list1.add(blockpos.m_7918_(i2, 5, i2));
                list1.add(blockpos.m_7918_(i2, 1, i2));
            } else {
                list1.add(blockpos.m_7918_(0, 7, 0));
                list1.add(blockpos.m_7918_(0, 5, 0));
                list1.add(blockpos.m_7918_(0, 1, 0));
            }
        }

        List<BlockPos> list2 = Lists.newArrayList();
        // Built once and passed to every block write below.
        Predicate<BlockState> predicate = m_204735_(geodeconfiguration.f_160813_.f_158293_);

        // Visits every position in the box whose corners are the origin shifted by i and by j on
        // each axis.
        for(BlockPos blockpos1 : BlockPos.m_121940_(blockpos.m_7918_(i, i, i), blockpos.m_7918_(j, j, j))) {
            double d6 = normalnoise.m_75380_(blockpos1.m_123341_(), blockpos1.m_123342_(), blockpos1.m_123343_()) * geodeconfiguration.f_160824_;
            double d7 = 0.0D;
            double d8 = 0.0D;

            for(Pair<BlockPos, Integer> pair : list) {
                // Noise is added once per point, so with k points it adds k times d6 to d7. d8
                // likewise gets it once per crack point and stays 0 when there is no crack.
                d7 += Mth.m_14193_(blockpos1.m_123331_(pair.getFirst()) + pair.getSecond()) + d6;
            }

            for(BlockPos blockpos4 : list1) {
                d8 += Mth.m_14193_(blockpos1.m_123331_(blockpos4) + geodecracksettings.f_158327_) + d6;
            }

            // Positions with d7 below d4 are left alone. The branches below test from d1 downward,
            // so a value that clears several thresholds takes the first one that matches.
            if (!(d7 < d4)) {
                // A crack can take any position except those in the d1 band, because it also needs
                // d7 < d1.
                if (hasCrack && d8 >= d5 && d7 < d1) {
                    // the crack opening is filled with water; neighbouring fluids get a tick so they settle
                    m_159742_(worldgenlevel, blockpos1, Blocks.f_49990_.m_49966_(), predicate);

                    // Each neighbour whose fluid state fails m_76178_ is scheduled with its own
                    // fluid type and a delay of 0.
                    for(Direction direction : DIRECTIONS) {
                        BlockPos blockpos3 = blockpos1.m_121945_(direction);
                        FluidState fluidstate = worldgenlevel.m_6425_(blockpos3);
                        if (!fluidstate.m_76178_()) {
                            worldgenlevel.m_186469_(blockpos3, fluidstate.m_76152_(), 0);
                        }
                    }
                } else if (d7 >= d1) {
                    m_159742_(worldgenlevel, blockpos1, geodeblocksettings.f_158287_.m_213972_(randomsource, blockpos1), predicate);
                } else if (d7 >= d2) {
                    // In the d2 band, a random value compared with f_160817_ picks between two
                    // block providers.
                    boolean useAlternate = randomsource.m_188501_() < geodeconfiguration.f_160817_;
                    if (useAlternate) {
                        m_159742_(worldgenlevel, blockpos1, geodeblocksettings.f_158289_.m_213972_(randomsource, blockpos1), predicate);
                    } else {
                        m_159742_(worldgenlevel, blockpos1, geodeblocksettings.f_158288_.m_213972_(randomsource, blockpos1), predicate);
                    }

                    // A position is kept for decoration only when f_160818_ is false or the
                    // alternate block was used, and then only if a random value falls below
                    // f_160816_.
                    if ((!geodeconfiguration.f_160818_ || useAlternate) && randomsource.m_188501_() < geodeconfiguration.f_160816_) {
                        list2.add(blockpos1.m_7949_());
                    }
                } else if (d7 >= d3) {
                    m_159742_(worldgenlevel, blockpos1, geodeblocksettings.f_158290_.m_213972_(randomsource, blockpos1), predicate);
                } else if (d7 >= d4) {
                    m_159742_(worldgenlevel, blockpos1, geodeblocksettings.f_158291_.m_213972_(randomsource, blockpos1), predicate);
                }
            }
        }

        // Decoration runs after the whole box is written, so neighbour reads see the finished
        // bands.
        List<BlockState> list3 = geodeblocksettings.f_158292_;

        for(BlockPos blockpos5 : list2) {
            // One random state is drawn per recorded position and reused across the direction
            // loop.
            BlockState blockstate = Util.m_214621_(list3, randomsource);

            for(Direction direction1 : DIRECTIONS) {
                // When the state has this property, it is set to the direction being tried,
                // replacing the value from the previous attempt.
                if (blockstate.m_61138_(BlockStateProperties.f_61372_)) {
                    blockstate = blockstate.m_61124_(BlockStateProperties.f_61372_, direction1);
                }

                blockpos2 = blockpos5.m_121945_(direction1);
                blockstate1 = worldgenlevel.m_8055_(blockpos2);
                // When the state has this property, its value comes from the neighbour's fluid
                // state.
                if (blockstate.m_61138_(BlockStateProperties.f_61362_)) {
                    blockstate = blockstate.m_61124_(BlockStateProperties.f_61362_, blockstate1.m_60819_().m_76170_());
                }

                // Only the first direction whose neighbour passes this check gets the block. If
                // none passes, this position gets nothing.
                if (BuddingAmethystBlock.m_152734_(blockstate1)) {
                    m_159742_(worldgenlevel, blockpos2, blockstate, predicate);
                    break;
                }
            }
        }

        // Reached whenever sampling did not abort, even if no position fell inside any band.
        return true;
    }
}

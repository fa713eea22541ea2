// Stand-in for the game: the game's own features are not rebuilt.
package net.minecraft.world.level.levelgen.feature;

import java.util.function.Predicate;

import com.mojang.serialization.Codec;

import net.minecraft.core.BlockPos;
import net.minecraft.tags.TagKey;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.feature.configurations.BlockColumnConfiguration;
import net.minecraft.world.level.levelgen.feature.configurations.GeodeConfiguration;

public class Feature<FC> {
    public static final Feature<GeodeConfiguration> f_159735_ = new Feature<>(GeodeConfiguration.f_160811_);
    public static final Feature<BlockColumnConfiguration> f_190875_ = new Feature<>(new Codec<>() {});

    /**
     * The codec is ignored; the game keeps it to encode configured features.
     */
    public Feature(Codec<FC> codec) {
    }

    protected static Predicate<BlockState> m_204735_(TagKey<Block> cannotReplace) {
        return state -> !state.m_204336_(cannotReplace);
    }

    protected void m_159742_(WorldGenLevel level, BlockPos pos, BlockState state, Predicate<BlockState> canReplace) {
        if (canReplace.test(level.m_8055_(pos))) {
            level.m_7731_(pos, state, 2);
        }
    }
}

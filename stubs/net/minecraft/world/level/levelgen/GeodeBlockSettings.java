// Stand-in for the game.
package net.minecraft.world.level.levelgen;

import java.util.List;

import net.minecraft.tags.TagKey;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.feature.stateproviders.BlockStateProvider;

public class GeodeBlockSettings {
    public final BlockStateProvider f_158287_;
    public final BlockStateProvider f_158288_;
    public final BlockStateProvider f_158289_;
    public final BlockStateProvider f_158290_;
    public final BlockStateProvider f_158291_;
    public final List<BlockState> f_158292_;
    public final TagKey<Block> f_158293_;
    public final TagKey<Block> f_158294_;

    public GeodeBlockSettings(BlockStateProvider filling, BlockStateProvider inner, BlockStateProvider alternateInner, BlockStateProvider middle, BlockStateProvider outer, List<BlockState> innerPlacements, TagKey<Block> cannotReplace, TagKey<Block> invalidBlocks) {
        this.f_158287_ = filling;
        this.f_158288_ = inner;
        this.f_158289_ = alternateInner;
        this.f_158290_ = middle;
        this.f_158291_ = outer;
        this.f_158292_ = innerPlacements;
        this.f_158293_ = cannotReplace;
        this.f_158294_ = invalidBlocks;
    }
}

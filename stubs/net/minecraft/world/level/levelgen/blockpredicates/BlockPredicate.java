// Stand-in for the game.
package net.minecraft.world.level.levelgen.blockpredicates;

public interface BlockPredicate {
    BlockPredicate f_190393_ = new BlockPredicate() {};
}

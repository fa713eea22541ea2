// Stand-in for the game.
package net.minecraft.world.item.context;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;

public class BlockPlaceContext {
    private final Level level;
    private final BlockHitResult hit;

    public BlockPlaceContext(Player player, InteractionHand hand, ItemStack stack, BlockHitResult hit) {
        this.level = player.f_19853_;
        this.hit = hit;
    }

    public Level m_43725_() {
        return level;
    }

    public BlockPos m_8083_() {
        // Always the neighbour across the hit face; the game uses the hit block itself when
        // replaceable.
        return hit.m_82425_().m_121945_(hit.m_82434_());
    }

    public Direction m_43719_() {
        return hit.m_82434_();
    }

    public boolean m_7059_() {
        BlockState state = level.m_8055_(m_8083_());
        return state.m_60795_() || !state.m_60819_().m_76178_();
    }
}

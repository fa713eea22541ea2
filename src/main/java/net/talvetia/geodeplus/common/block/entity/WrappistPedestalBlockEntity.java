/*
 * Block entity for the wrappist pedestal; its constructor fetches the type from
 * GeodePlusBlockEntityRegistry, so that type must be registered before any instance is made.
 */
package net.talvetia.geodeplus.common.block.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.talvetia.geodeplus.common.registry.GeodePlusBlockEntityRegistry;

public class WrappistPedestalBlockEntity extends BlockEntity {
    public WrappistPedestalBlockEntity(BlockPos pos, BlockState state) {
        super(GeodePlusBlockEntityRegistry.WRAPPIST_PEDESTAL_ENTITY.get(), pos, state);
    }
}

/*
 * Holds the pedestal block entity type as a supplier obtained from BlockEntityTypeHelper when the
 * class loads; initialize() has an empty body, so calling it just forces that loading.
 */
package net.talvetia.geodeplus.common.registry;

import java.util.function.Supplier;

import net.minecraft.world.level.block.entity.BlockEntityType;
import net.talvetia.geodeplus.common.block.entity.WrappistPedestalBlockEntity;
import net.talvetia.geodeplus.platform.BlockEntityTypeHelper;

public class GeodePlusBlockEntityRegistry {

    public static final Supplier<BlockEntityType<WrappistPedestalBlockEntity>> WRAPPIST_PEDESTAL_ENTITY = BlockEntityTypeHelper.createWrappistPedestal();

    public static void initialize() {

    }
}

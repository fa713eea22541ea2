/*
 * Owns the deferred register for block entity types and the method that queues the wrappist
 * pedestal type on it. That method must run before BLOCK_ENTITIES fires registration, and the
 * type's factory is the entity's (pos, state) constructor.
 */
package net.talvetia.geodeplus.platform;

import java.util.function.Supplier;

import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.talvetia.geodeplus.common.block.entity.WrappistPedestalBlockEntity;
import net.talvetia.geodeplus.forge.GeodePlusForge;

public class BlockEntityTypeHelper {
    public static final DeferredRegister<BlockEntityType<?>> BLOCK_ENTITIES = DeferredRegister.create(ForgeRegistries.Keys.BLOCK_ENTITY_TYPES, GeodePlusForge.MOD_ID);

    // No valid block: the pedestal block is not part of the mod yet.
    public static Supplier<BlockEntityType<WrappistPedestalBlockEntity>> createWrappistPedestal() {
        return BLOCK_ENTITIES.register("wrappist_pedestal", () -> BlockEntityType.Builder.m_155273_(WrappistPedestalBlockEntity::new).m_58966_(null));
    }
}

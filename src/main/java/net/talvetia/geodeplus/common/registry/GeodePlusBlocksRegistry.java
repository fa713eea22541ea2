/*
 * Declares the mod's eight crystal blocks, with small, medium and large buds and a full crystal
 * for both quartz and redstone. Each is registered with a BlockItem of the same name. The
 * registers are deferred, so the suppliers here only run when registration fires, which is what
 * lets the item supplier call registered.get().
 */
package net.talvetia.geodeplus.common.registry;

import java.util.function.Supplier;

import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;
import net.talvetia.geodeplus.common.block.QuartzCrystalBlock;
import net.talvetia.geodeplus.common.block.RedstoneOresClusterBlock;
import net.talvetia.geodeplus.forge.GeodePlusForge;

public class GeodePlusBlocksRegistry {
    /**
     * Both registers are created before the RegistryObject fields below, which add to them while
     * the class initialises.
     */
    public static final DeferredRegister<Block> BLOCKS = DeferredRegister.create(ForgeRegistries.Keys.BLOCKS, GeodePlusForge.MOD_ID);
    public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.Keys.ITEMS, GeodePlusForge.MOD_ID);

    // height and inset of each crystal's shape, as the crystal blocks read them.
    public static final RegistryObject<Block> SMALL_QUARTZ_BUD = quartz("small_quartz_bud", 3, 4);
    public static final RegistryObject<Block> MEDIUM_QUARTZ_BUD = quartz("medium_quartz_bud", 4, 3);
    public static final RegistryObject<Block> LARGE_QUARTZ_BUD = quartz("large_quartz_bud", 5, 3);
    public static final RegistryObject<Block> QUARTZ_CRYSTAL = quartz("quartz_crystal", 7, 3);
    public static final RegistryObject<Block> SMALL_REDSTONE_BUD = redstone("small_redstone_bud", 3, 4);
    public static final RegistryObject<Block> MEDIUM_REDSTONE_BUD = redstone("medium_redstone_bud", 4, 3);
    public static final RegistryObject<Block> LARGE_REDSTONE_BUD = redstone("large_redstone_bud", 5, 3);
    public static final RegistryObject<Block> REDSTONE_CRYSTAL = redstone("redstone_crystal", 7, 3);

    private static RegistryObject<Block> quartz(String name, int height, int inset) {
        // Quartz stages copy the properties of Blocks.f_152492_ and pass height and inset on
        // unchanged; e.g. QUARTZ_CRYSTAL is built with 7 and 3.
        return withItem(name, () -> new QuartzCrystalBlock(height, inset, BlockBehaviour.Properties.m_60926_(Blocks.f_152492_)));
    }

    private static RegistryObject<Block> redstone(String name, int height, int inset) {
        // Redstone stages take their properties from Blocks.f_50173_ instead.
        return withItem(name, () -> new RedstoneOresClusterBlock(height, inset, BlockBehaviour.Properties.m_60926_(Blocks.f_50173_)));
    }

    private static RegistryObject<Block> withItem(String name, Supplier<Block> block) {
        RegistryObject<Block> registered = BLOCKS.register(name, block);
        // The item is registered right after its block, so the two lists keep the same order;
        // CrystalBlocksTest finds an item by its block's index.
        ITEMS.register(name, () -> new BlockItem(registered.get(), new Item.Properties()));
        return registered;
    }
}

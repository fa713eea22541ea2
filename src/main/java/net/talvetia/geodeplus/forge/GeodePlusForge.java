/*
 * Entry point the loader builds from the @Mod id. Its constructor registers the COMMON config spec
 * and attaches every deferred register to the mod event bus. The blocks, items, block entity
 * types, features and biome modifier codecs are then only created when that bus fires
 * registration.
 */
package net.talvetia.geodeplus.forge;

import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.talvetia.geodeplus.common.config.GeodePlusCommonConfigs;
import net.talvetia.geodeplus.common.registry.GeodePlusBlockEntityRegistry;
import net.talvetia.geodeplus.common.registry.GeodePlusBlocksRegistry;
import net.talvetia.geodeplus.common.registry.GeodePlusFeatureRegistry;
import net.talvetia.geodeplus.forge.registry.GeodePlusBiomeModifierRegistry;
import net.talvetia.geodeplus.platform.BlockEntityTypeHelper;

@Mod(GeodePlusForge.MOD_ID)
public class GeodePlusForge {
    /**
     * Namespace for every register and tag key in the mod; changing it changes every id.
     */
    public static final String MOD_ID = "geodeplus";

    public GeodePlusForge() {
        IEventBus modEventBus = FMLJavaModLoadingContext.get().getModEventBus();
        ModLoadingContext.get().registerConfig(ModConfig.Type.COMMON, GeodePlusCommonConfigs.SPEC);
        // Called before any register is attached below.
        GeodePlusBlockEntityRegistry.initialize();
        // Blocks go first: the items are built from them when registration fires.
        GeodePlusBlocksRegistry.BLOCKS.register(modEventBus);
        GeodePlusBlocksRegistry.ITEMS.register(modEventBus);
        BlockEntityTypeHelper.BLOCK_ENTITIES.register(modEventBus);
        GeodePlusFeatureRegistry.FEATURES.register(modEventBus);
        GeodePlusBiomeModifierRegistry.BIOME_MODIFIERS.register(modEventBus);
    }
}

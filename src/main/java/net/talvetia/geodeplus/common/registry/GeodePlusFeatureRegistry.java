/*
 * Registers the mod's one custom feature, the ocean geode, with the GeodeConfiguration codec
 * f_160811_. It reads the same config type as Feature.f_159735_, so GeodePlusPlacedFeatureRegistry
 * can build its config with the shared geode helper.
 */
package net.talvetia.geodeplus.common.registry;

import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.feature.configurations.GeodeConfiguration;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;
import net.talvetia.geodeplus.common.world.feature.OceanGeodeFeature;
import net.talvetia.geodeplus.forge.GeodePlusForge;

public class GeodePlusFeatureRegistry {
    public static final DeferredRegister<Feature<?>> FEATURES = DeferredRegister.create(ForgeRegistries.Keys.FEATURES, GeodePlusForge.MOD_ID);

    public static final RegistryObject<Feature<GeodeConfiguration>> OCEAN_GEODE = FEATURES.register("ocean_geode", () -> new OceanGeodeFeature(GeodeConfiguration.f_160811_));
}

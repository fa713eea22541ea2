/*
 * Registers the codec through which Forge reads the geode biome modifier from data files as
 * geodeplus:geode_modifier. Codec.unit carries no fields, so every decoded modifier comes from the
 * no-argument constructor and data cannot set any of its values.
 */
package net.talvetia.geodeplus.forge.registry;

import com.mojang.serialization.Codec;

import net.minecraftforge.common.world.BiomeModifier;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;
import net.talvetia.geodeplus.forge.GeodePlusForge;
import net.talvetia.geodeplus.forge.biome_modifiers.GeodeModGeodeBiomeModifier;

public class GeodePlusBiomeModifierRegistry {
    public static final DeferredRegister<Codec<? extends BiomeModifier>> BIOME_MODIFIERS = DeferredRegister.create(ForgeRegistries.Keys.BIOME_MODIFIER_SERIALIZERS, GeodePlusForge.MOD_ID);

    public static final RegistryObject<Codec<GeodeModGeodeBiomeModifier>> GEODE_MODIFIER = BIOME_MODIFIERS.register("geode_modifier", () -> Codec.unit(GeodeModGeodeBiomeModifier::new));
}

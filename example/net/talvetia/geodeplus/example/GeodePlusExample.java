/*
 * Drives the whole mod once from a main method, in the order a host would. Constructing
 * GeodePlusForge attaches the deferred registers to the mod event bus. The RegisterEvent posted
 * next makes them create their entries, so every RegistryObject.get() after that has a value. The
 * level seeded with 42 holds the crystal blocks, and the one seeded with 7 is filled with a box of
 * one block for the ocean geode. Each step prints one line.
 */
package net.talvetia.geodeplus.example;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.levelgen.GenerationStep;
import net.minecraft.world.level.levelgen.feature.FeaturePlaceContext;
import net.minecraft.world.level.levelgen.feature.configurations.GeodeConfiguration;
import net.minecraftforge.common.world.BiomeModifier;
import net.minecraftforge.common.world.ModifiableBiomeInfo;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.RegisterEvent;
import net.talvetia.geodeplus.common.block.RedstoneOresClusterBlock;
import net.talvetia.geodeplus.common.registry.GeodePlusBlockEntityRegistry;
import net.talvetia.geodeplus.common.registry.GeodePlusBlocksRegistry;
import net.talvetia.geodeplus.common.registry.GeodePlusFeatureRegistry;
import net.talvetia.geodeplus.common.registry.GeodePlusPlacedFeatureRegistry;
import net.talvetia.geodeplus.common.registry.GeodePlusTagRegistry;
import net.talvetia.geodeplus.common.world.feature.OceanGeodeFeature;
import net.talvetia.geodeplus.forge.GeodePlusForge;
import net.talvetia.geodeplus.forge.biome_modifiers.GeodeModGeodeBiomeModifier;

// Plays the host's part: starts the mod, fires registration, then uses each part of the mod once.
public class GeodePlusExample {
    public static void main(String[] args) {
        new GeodePlusForge();
        // Has to come after the constructor: the registers only listen on the bus once it has run,
        // and the get() calls below need what this event creates.
        FMLJavaModLoadingContext.get().getModEventBus().post(new RegisterEvent());
        // Counts the eight blocks GeodePlusBlocksRegistry declares, four quartz stages and four
        // redstone stages.
        System.out.println("start: " + GeodePlusBlocksRegistry.BLOCKS.getEntries().size() + " crystal blocks registered");

        var level = new ServerLevel(42L);
        BlockPos ground = new BlockPos(0, 64, 0);
        BlockPos top = new BlockPos(0, 65, 0);
        level.m_7731_(ground, Blocks.f_50069_.m_49966_(), 3);
        var quartz = GeodePlusBlocksRegistry.QUARTZ_CRYSTAL.get().m_49966_();
        // top is directly above ground, so the quartz crystal checked below sits on the block
        // written at ground.
        level.m_7731_(top, quartz, 3);
        // Uses ItemStack.f_41583_ as the tool and true for the last argument; whatever this adds
        // to level.experience is printed on the next line.
        quartz.m_60734_().m_213646_(quartz, level, top, ItemStack.f_41583_, true);
        System.out.println("quartz crystal: survives on stone " + quartz.m_60710_(level, top) + ", broken for " + level.experience + " experience");

        var redstone = (RedstoneOresClusterBlock) GeodePlusBlocksRegistry.REDSTONE_CRYSTAL.get();
        level.m_7731_(top, redstone.m_49966_(), 3);
        // The state read back at top after this step is the one whose LIT value is printed first.
        redstone.m_141947_(level, top, redstone.m_49966_(), new Player(level));
        var lit = level.m_8055_(top);
        // Reuses the level's own random source f_46441_; the second LIT read on the next line
        // happens after this call.
        redstone.m_213898_(lit, level, top, level.f_46441_);
        System.out.println("redstone crystal: stepped on, lit " + lit.m_61143_(RedstoneOresClusterBlock.LIT) + " with " + level.particles.size() + " particles; after a random tick, lit " + level.m_8055_(top).m_61143_(RedstoneOresClusterBlock.LIT));

        System.out.println("pedestal: " + GeodePlusBlockEntityRegistry.WRAPPIST_PEDESTAL_ENTITY.get().m_155264_(ground, quartz).getClass().getSimpleName());

        var world = new ServerLevel(7L);
        // The box corners sit 20 blocks from ground on every axis, so the geode started at ground
        // begins in its middle.
        BlockPos.m_121940_(new BlockPos(-20, 44, -20), new BlockPos(20, 84, 20)).forEach(pos -> world.m_7731_(pos, Blocks.f_50069_.m_49966_(), 2));
        // This first get builds the memoized prismarine PlacedFeature, and the config is taken
        // back out of its configured feature.
        var config = (GeodeConfiguration) GeodePlusPlacedFeatureRegistry.PRISMARINE_GEODE.get().feature().m_203334_().config();
        // Calls the feature directly at ground, so none of the placement modifiers run.
        boolean placed = ((OceanGeodeFeature) GeodePlusFeatureRegistry.OCEAN_GEODE.get()).m_142674_(new FeaturePlaceContext<>(world, world.f_46441_, ground, config));
        System.out.println("ocean geode in stone: placed " + placed + ", " + world.ticks.size() + " fluid ticks");

        // The host binds the tags whose data names #minecraft:is_deep_ocean or #minecraft:is_overworld.
        Holder<Biome> deepOcean = Holder.m_205709_(new Biome());
        deepOcean.tags().addAll(List.of(GeodePlusTagRegistry.Biomes.HAS_PRISMARINE_GEODE, GeodePlusTagRegistry.Biomes.HAS_PRISMARINE_CRYSTAL, GeodePlusTagRegistry.Biomes.HAS_DIAMOND_GEODE));
        var builder = new ModifiableBiomeInfo.BiomeInfo.Builder();
        new GeodeModGeodeBiomeModifier().modify(deepOcean, BiomeModifier.Phase.ADD, builder);
        for (GenerationStep.Decoration step : GenerationStep.Decoration.values()) {
            System.out.println("biome modifier: deep ocean gets " + builder.getGenerationSettings().getFeatures(step).size() + " features in " + step);
        }
    }
}

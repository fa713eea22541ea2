// Stand-in for the game.
package net.minecraft.world.level.block;

import net.minecraft.tags.BlockTags;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.material.Fluids;

public class Blocks {
    public static final Block f_50016_ = new Block(new BlockBehaviour.Properties().m_60910_()); // air
    public static final Block f_49990_ = new LiquidBlock(Fluids.f_76193_, new BlockBehaviour.Properties().m_60910_()); // water
    public static final Block f_50069_ = plain(); // stone
    public static final Block f_152492_ = plain(); // amethyst cluster
    public static final Block f_152497_ = plain(); // calcite
    public static final Block f_152496_ = plain(); // smooth basalt
    public static final Block f_152550_ = plain(); // deepslate
    public static final Block f_50089_ = plain(); // diamond ore
    public static final Block f_50264_ = plain(); // emerald ore
    public static final Block f_50059_ = plain(); // lapis ore
    public static final Block f_50173_ = plain(); // redstone ore
    public static final Block f_152474_ = plain(); // deepslate diamond ore
    public static final Block f_152479_ = plain(); // deepslate emerald ore
    public static final Block f_152472_ = plain(); // deepslate lapis ore
    public static final Block f_152473_ = plain(); // deepslate redstone ore
    public static final Block f_220855_ = plain(); // sculk
    public static final Block f_220858_ = plain(); // sculk catalyst
    public static final Block f_50134_ = plain(); // netherrack
    public static final Block f_50722_ = plain(); // ancient debris
    public static final Block f_50141_ = plain(); // glowstone
    public static final Block f_49998_ = plain(); // nether gold ore
    public static final Block f_50331_ = plain(); // nether quartz ore
    public static final Block f_50137_ = plain(); // basalt
    public static final Block f_50730_ = plain(); // blackstone
    public static final Block f_50259_ = plain(); // end stone
    public static final Block f_50492_ = plain(); // purpur block
    public static final Block f_50377_ = plain(); // prismarine
    public static final Block f_50378_ = plain(); // prismarine bricks
    public static final Block f_50379_ = plain(); // dark prismarine
    public static final Block f_50333_ = plain(); // quartz block

    private static Block plain() {
        return new Block(new BlockBehaviour.Properties());
    }

    static {
        // The game's data puts water in geode_invalid_blocks.
        f_49990_.m_204297_().tags().add(BlockTags.f_144289_);
    }
}

// Stand-in for the game.
package net.minecraft.tags;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Block;

public class BlockTags {
    public static final TagKey<Block> f_144287_ = TagKey.m_203882_(Registry.f_122901_, new ResourceLocation("minecraft", "features_cannot_replace"));
    public static final TagKey<Block> f_144289_ = TagKey.m_203882_(Registry.f_122901_, new ResourceLocation("minecraft", "geode_invalid_blocks"));
}

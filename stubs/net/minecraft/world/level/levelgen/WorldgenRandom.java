// Stand-in for the game.
package net.minecraft.world.level.levelgen;

import net.minecraft.util.RandomSource;

public class WorldgenRandom extends LegacyRandomSource {
    public WorldgenRandom(RandomSource source) {
        // The game draws from source on each call instead.
        super(source.m_188505_());
    }
}

// Stand-in for the game.
package net.minecraft.util.valueproviders;

import net.minecraft.util.RandomSource;

public interface IntProvider {
    int m_214085_(RandomSource random);

    int m_142737_();
}

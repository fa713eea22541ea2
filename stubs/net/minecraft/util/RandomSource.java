// Stand-in for the game.
package net.minecraft.util;

public interface RandomSource {
    int m_188503_(int bound);

    float m_188501_();

    double m_188500_();

    long m_188505_();
}

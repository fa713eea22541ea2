// Stand-in for the game.
package net.minecraft.util;

public class Mth {
    public static double m_14193_(double value) {
        return 1.0D / Math.sqrt(value);
    }
}

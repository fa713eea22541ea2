// Stand-in for the game.
package net.minecraft.world.level.levelgen;

public class GeodeCrackSettings {
    public final double f_158325_;
    public final double f_158326_;
    public final int f_158327_;

    public GeodeCrackSettings(double generateCrackChance, double baseCrackSize, int crackPointOffset) {
        this.f_158325_ = generateCrackChance;
        this.f_158326_ = baseCrackSize;
        this.f_158327_ = crackPointOffset;
    }
}

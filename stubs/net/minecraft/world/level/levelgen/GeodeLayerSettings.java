// Stand-in for the game.
package net.minecraft.world.level.levelgen;

public class GeodeLayerSettings {
    public final double f_158342_;
    public final double f_158343_;
    public final double f_158344_;
    public final double f_158345_;

    public GeodeLayerSettings(double filling, double inner, double middle, double outer) {
        this.f_158342_ = filling;
        this.f_158343_ = inner;
        this.f_158344_ = middle;
        this.f_158345_ = outer;
    }
}

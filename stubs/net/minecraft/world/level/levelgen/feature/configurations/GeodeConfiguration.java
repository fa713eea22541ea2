// Stand-in for the game.
package net.minecraft.world.level.levelgen.feature.configurations;

import com.mojang.serialization.Codec;

import net.minecraft.util.valueproviders.IntProvider;
import net.minecraft.world.level.levelgen.GeodeBlockSettings;
import net.minecraft.world.level.levelgen.GeodeCrackSettings;
import net.minecraft.world.level.levelgen.GeodeLayerSettings;

public class GeodeConfiguration {
    public static final Codec<GeodeConfiguration> f_160811_ = new Codec<>() {};
    public final GeodeBlockSettings f_160813_;
    public final GeodeLayerSettings f_160814_;
    public final GeodeCrackSettings f_160815_;
    public final double f_160816_;
    public final double f_160817_;
    public final boolean f_160818_;
    public final IntProvider f_160819_;
    public final IntProvider f_160820_;
    public final IntProvider f_160821_;
    public final int f_160822_;
    public final int f_160823_;
    public final double f_160824_;
    public final int f_160825_;

    public GeodeConfiguration(GeodeBlockSettings blocks, GeodeLayerSettings layers, GeodeCrackSettings crack, double placementChance, double alternateChance, boolean placementsNeedAlternate, IntProvider wallDistance, IntProvider points, IntProvider pointOffset, int minOffset, int maxOffset, double noise, int invalidThreshold) {
        this.f_160813_ = blocks;
        this.f_160814_ = layers;
        this.f_160815_ = crack;
        this.f_160816_ = placementChance;
        this.f_160817_ = alternateChance;
        this.f_160818_ = placementsNeedAlternate;
        this.f_160819_ = wallDistance;
        this.f_160820_ = points;
        this.f_160821_ = pointOffset;
        this.f_160822_ = minOffset;
        this.f_160823_ = maxOffset;
        this.f_160824_ = noise;
        this.f_160825_ = invalidThreshold;
    }
}

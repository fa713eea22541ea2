// Stand-in for the game: the stand-in host places no features itself.
package net.minecraft.world.level.levelgen.placement;

public interface PlacementModifier {
}

// Stand-in for the game.
package net.minecraft.world.level.levelgen;

public class GenerationStep {
    public enum Decoration {
        UNDERGROUND_STRUCTURES, UNDERGROUND_DECORATION
    }
}

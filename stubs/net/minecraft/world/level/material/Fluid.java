// Stand-in for the game.
package net.minecraft.world.level.material;

import net.minecraft.world.level.LevelReader;

public record Fluid(int tickDelay) {
    public int m_6718_(LevelReader level) {
        return tickDelay;
    }

    public FluidState m_76145_() {
        return new FluidState(this, false);
    }

    /**
     * falling is ignored; the game stores it.
     */
    public FluidState m_76068_(boolean falling) {
        return new FluidState(this, true);
    }
}

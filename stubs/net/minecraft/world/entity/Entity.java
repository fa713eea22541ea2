// Stand-in for the game.
package net.minecraft.world.entity;

import net.minecraft.world.level.Level;

public class Entity {
    public final Level f_19853_;
    private boolean shiftKeyDown;

    public Entity(Level level) {
        this.f_19853_ = level;
    }

    public void m_20260_(boolean down) {
        this.shiftKeyDown = down;
    }

    public boolean m_20161_() {
        return shiftKeyDown;
    }
}

// Stand-in for the game.
package net.minecraft.world.entity.player;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class Player extends Entity {
    private ItemStack mainHand = ItemStack.f_41583_;

    public Player(Level level) {
        super(level);
    }

    // The stand-in has the main hand alone.
    public ItemStack m_21120_(InteractionHand hand) {
        return mainHand;
    }

    /**
     * This setter ignores the hand too.
     */
    public void m_21008_(InteractionHand hand, ItemStack stack) {
        mainHand = stack;
    }
}

// Stand-in for the game.
package net.minecraft.world.level.block.state;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.tags.TagKey;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.block.state.properties.Property;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.phys.shapes.VoxelShape;

public record BlockState(Block m_60734_, Map<Property<?>, Comparable<?>> values) {
    public <T extends Comparable<T>> T m_61143_(Property<T> property) {
        // A missing property gives null here; the game throws IllegalArgumentException.
        return (T) values.get(property);
    }

    public <T extends Comparable<T>, V extends T> BlockState m_61124_(Property<T> property, V value) {
        if (!values.containsKey(property)) {
            throw new IllegalArgumentException("Cannot set property " + property + " as it does not exist in " + m_60734_);
        }
        // Makes a fresh record each call; the game reuses shared states and rejects values the
        // property does not allow.
        Map<Property<?>, Comparable<?>> changed = new HashMap<>(values);
        changed.put(property, value);
        return new BlockState(m_60734_, Map.copyOf(changed));
    }

    public boolean m_61138_(Property<?> property) {
        return values.containsKey(property);
    }

    public boolean m_60713_(Block block) {
        return m_60734_ == block;
    }

    public boolean m_204336_(TagKey<Block> tag) {
        return m_60734_.m_204297_().m_203656_(tag);
    }

    public boolean m_60795_() {
        // The game also counts cave air and void air as air.
        return m_60734_ == Blocks.f_50016_;
    }

    public FluidState m_60819_() {
        return m_60734_.m_5888_(this);
    }

    public VoxelShape m_60808_(BlockGetter level, BlockPos pos) {
        return m_60734_.m_5940_(this, level, pos, null);
    }

    public boolean m_60783_(BlockGetter level, BlockPos pos, Direction face) {
        return Block.m_49918_(m_60808_(level, pos), face);
    }

    // A block whose shape is the whole cube conducts.
    public boolean m_60804_(BlockGetter level, BlockPos pos) {
        return m_60808_(level, pos).equals(Block.m_49796_(0, 0, 0, 16, 16, 16));
    }

    public boolean m_60710_(LevelReader level, BlockPos pos) {
        return m_60734_.m_7898_(this, level, pos);
    }

    public BlockState m_60717_(Rotation rotation) {
        return m_60734_.m_6843_(this, rotation);
    }
}

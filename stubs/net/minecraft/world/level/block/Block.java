// Stand-in for the game: states come from m_7926_, the rest are plain defaults.
package net.minecraft.world.level.block;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.Holder;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.Property;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.level.material.Fluids;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;

public class Block extends BlockBehaviour {
    private final Holder<Block> holder = Holder.m_205709_(this);
    private BlockState defaultState;

    public Block(BlockBehaviour.Properties properties) {
        super(properties);
        StateDefinition.Builder<Block, BlockState> builder = new StateDefinition.Builder<>();
        this.m_7926_(builder);
        Map<Property<?>, Comparable<?>> values = new HashMap<>();
        builder.properties().forEach(property -> values.put(property, property.first));
        this.defaultState = new BlockState(this, Map.copyOf(values));
    }

    public static VoxelShape m_49796_(double x1, double y1, double z1, double x2, double y2, double z2) {
        // Coordinates stay in sixteenths here, as m_49918_ expects; the game's box divides them by
        // 16.
        return new VoxelShape(x1, y1, z1, x2, y2, z2);
    }

    // A face is full when the box reaches it and spans it whole on the other two axes.
    public static boolean m_49918_(VoxelShape shape, Direction face) {
        double[] min = {shape.minX(), shape.minY(), shape.minZ()};
        double[] max = {shape.maxX(), shape.maxY(), shape.maxZ()};
        int axis = face.m_122434_().ordinal();
        for (int i = 0; i < 3; i++) {
            if (i != axis && (min[i] > 0 || max[i] < 16)) {
                return false;
            }
        }
        return face.m_122429_() + face.m_122430_() + face.m_122431_() > 0 ? max[axis] == 16 : min[axis] == 0;
    }

    public Holder<Block> m_204297_() {
        return holder;
    }

    protected final void m_49959_(BlockState state) {
        this.defaultState = state;
    }

    public final BlockState m_49966_() {
        return defaultState;
    }

    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
    }

    // The stand-in gives every block a whole cube, or no shape at all without collision.
    public VoxelShape m_5940_(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) {
        return f_60443_ ? m_49796_(0, 0, 0, 16, 16, 16) : m_49796_(0, 0, 0, 0, 0, 0);
    }

    public boolean m_7898_(BlockState state, LevelReader reader, BlockPos pos) {
        return true;
    }

    public BlockState m_7417_(BlockState state, Direction facing, BlockState neighborState, LevelAccessor level, BlockPos pos, BlockPos neighborPos) {
        return state;
    }

    public BlockState m_5573_(BlockPlaceContext context) {
        return m_49966_();
    }

    public BlockState m_6843_(BlockState state, Rotation rotation) {
        return state;
    }

    public FluidState m_5888_(BlockState state) {
        return Fluids.f_76191_.m_76145_();
    }

    public void m_6256_(BlockState state, Level level, BlockPos pos, Player player) {
    }

    public void m_141947_(Level level, BlockPos pos, BlockState state, Entity entity) {
    }

    public void m_213646_(BlockState state, ServerLevel level, BlockPos pos, ItemStack stack, boolean dropExperience) {
    }

    protected void m_49805_(ServerLevel level, BlockPos pos, int amount) {
        // Appends the amount to the level's list; the game spawns experience orbs instead, and
        // only when block drops are enabled.
        level.experience.add(amount);
    }
}

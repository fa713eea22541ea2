/*
 * Defines a crystal block that attaches to one face of a neighbouring block and can hold water.
 * Each state carries WATERLOGGED and FACING. Placement sets FACING from the placement context and
 * WATERLOGGED from the fluid already at the spot. FACING then decides which of six boxes built in
 * the constructor is returned, which neighbour the support check asks, and how rotation and
 * mirroring change the state. A neighbour update on the supporting side replaces the block when
 * support fails, and breaking adds experience according to which of four registered blocks the
 * state belongs to.
 */
package net.talvetia.geodeplus.common.block;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.AmethystBlock;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.Mirror;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.block.SimpleWaterloggedBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.level.block.state.properties.DirectionProperty;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.level.material.Fluids;
import net.minecraft.world.level.material.PushReaction;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;
import net.talvetia.geodeplus.common.registry.GeodePlusBlocksRegistry;

public class QuartzCrystalBlock extends AmethystBlock implements SimpleWaterloggedBlock {
    /**
     * Both properties are registered in m_7926_ below; the constructor, placement and every read
     * of them rely on that registration.
     */
    public static final BooleanProperty WATERLOGGED = BlockStateProperties.f_61362_;
    public static final DirectionProperty FACING = BlockStateProperties.f_61372_;

    public QuartzCrystalBlock(int height, int inset, BlockBehaviour.Properties properties) {
        super(properties);
        // The default state is dry and facing UP, so until placement chooses a face it uses
        // upAabb.
        this.m_49959_(this.m_49966_().m_61124_(WATERLOGGED, false).m_61124_(FACING, Direction.UP));
        // height is the reach out from the attached face and inset the gap on each side, in
        // sixteenths of a block. With height = 7 and inset = 3, the up shape spans 3 to 13 on x and z
        // and 0 to 7 on y. Each other direction is the same box, starting at its opposite face.
        this.upAabb = Block.m_49796_(inset, 0, inset, 16 - inset, height, 16 - inset);
        this.downAabb = Block.m_49796_(inset, 16 - height, inset, 16 - inset, 16, 16 - inset);
        this.northAabb = Block.m_49796_(inset, inset, 16 - height, 16 - inset, 16 - inset, 16);
        this.southAabb = Block.m_49796_(inset, inset, 0, 16 - inset, 16 - inset, height);
        this.eastAabb = Block.m_49796_(0, inset, inset, height, 16 - inset, 16 - inset);
        this.westAabb = Block.m_49796_(16 - height, inset, inset, 16, 16 - inset, 16 - inset);
    }

    /**
     * One box per FACING value, built once per block instance from height and inset, so m_5940_
     * only picks one and never computes a shape.
     */
    protected final VoxelShape northAabb;
    protected final VoxelShape southAabb;
    protected final VoxelShape eastAabb;
    protected final VoxelShape westAabb;
    protected final VoxelShape upAabb;
    protected final VoxelShape downAabb;

    @Override
    public VoxelShape m_5940_(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) {
        // NORTH shares its branch with default; Direction has exactly six values and each has a
        // case, so default only guards against an unexpected value.
        Direction direction = state.m_61143_(FACING);
        switch(direction) {
            case NORTH:
            default:
                return this.northAabb;
            case SOUTH:
                return this.southAabb;
            case EAST:
                return this.eastAabb;
            case WEST:
                return this.westAabb;
            case UP:
                return this.upAabb;
            case DOWN:
                return this.downAabb;
        }
    }

    // Drops experience when broken without Silk Touch; the amount grows with the crystal stage.
    public void m_213646_(BlockState state, ServerLevel level, BlockPos pos, ItemStack stack, boolean dropExperience) {
        // The parent's handling runs first, and any experience below is added on top of it.
        super.m_213646_(state, level, pos, stack, dropExperience);
        // Each check names a different block, so at most one branch runs per break. Nothing is
        // added when dropExperience is false or the tool has Silk Touch.
        if (dropExperience && EnchantmentHelper.m_44843_(Enchantments.f_44985_, stack) == 0 && state.m_60713_(GeodePlusBlocksRegistry.SMALL_QUARTZ_BUD.get()))
        {
            this.m_49805_(level, pos, 1);
        }
        if (dropExperience && EnchantmentHelper.m_44843_(Enchantments.f_44985_, stack) == 0 && state.m_60713_(GeodePlusBlocksRegistry.MEDIUM_QUARTZ_BUD.get())) {
            // The medium stage adds m_188503_(2) to a base of 1; the large stage passes 5 and the
            // full crystal 10, while the small bud stays at a fixed 1.
            this.m_49805_(level, pos, 1 + level.f_46441_.m_188503_(2));
        }
        if (dropExperience && EnchantmentHelper.m_44843_(Enchantments.f_44985_, stack) == 0 && state.m_60713_(GeodePlusBlocksRegistry.LARGE_QUARTZ_BUD.get())) {
            this.m_49805_(level, pos, 1 + level.f_46441_.m_188503_(5));
        }
        if (dropExperience && EnchantmentHelper.m_44843_(Enchantments.f_44985_, stack) == 0 && state.m_60713_(GeodePlusBlocksRegistry.QUARTZ_CRYSTAL.get())) {
            this.m_49805_(level, pos, 1 + level.f_46441_.m_188503_(10));
        }
    }

    @Override
    public boolean m_7898_(BlockState state, LevelReader reader, BlockPos pos) {
        // Support is the neighbour in the direction opposite FACING, the block the crystal grows
        // out of; for FACING UP that is the DOWN neighbour, asked with UP as the face.
        Direction direction = state.m_61143_(FACING);
        BlockPos blockpos = pos.m_121945_(direction.m_122424_());
        return reader.m_8055_(blockpos).m_60783_(reader, blockpos, direction);
    }

    @Override
    public BlockState m_7417_(BlockState state, Direction facing, BlockState neighborState, LevelAccessor world, BlockPos pos, BlockPos posIn) {
        // While waterlogged, every neighbour change calls m_186469_ for Fluids.f_76193_ with that
        // fluid's m_6718_ value, so the water keeps updating.
        if (state.m_61143_(WATERLOGGED)) {
            world.m_186469_(pos, Fluids.f_76193_, Fluids.f_76193_.m_6718_(world));
        }
        // Only a change on the supporting side, opposite FACING, can replace the block, and only
        // when m_60710_ reports false; then the default state of Blocks.f_50016_ is returned. Any
        // other update goes to the parent.
        return facing == state.m_61143_(FACING).m_122424_() && !state.m_60710_(world, pos) ? Blocks.f_50016_.m_49966_() : super.m_7417_(state, facing, neighborState, world, pos, posIn);
    }


    @Nullable
    @Override
    public BlockState m_5573_(BlockPlaceContext context) {
        LevelAccessor levelaccessor = context.m_43725_();
        BlockPos blockpos = context.m_8083_();
        // WATERLOGGED is true only when the fluid already at the position has type
        // Fluids.f_76193_; FACING is the face the context reports through m_43719_.
        return this.m_49966_().m_61124_(WATERLOGGED, levelaccessor.m_6425_(blockpos).m_76152_() == Fluids.f_76193_).m_61124_(FACING, context.m_43719_());
    }

    public BlockState m_6843_(BlockState blockState, Rotation rot)
    {
        // Only FACING changes; WATERLOGGED keeps its value.
        return blockState.m_61124_(FACING, rot.m_55954_(blockState.m_61143_(FACING)));
    }
    public BlockState m_6943_(BlockState blockState, Mirror mirrorIn)
    {
        // The mirror is turned into a rotation via m_54846_ of the current FACING, and m_60717_
        // applies that rotation to the state.
        return blockState.m_60717_(mirrorIn.m_54846_(blockState.m_61143_(FACING)));
    }

    @Override
    public FluidState m_5888_(BlockState state) {
        // Water is reported only while WATERLOGGED is true, as Fluids.f_76193_.m_76068_(false);
        // otherwise the parent's fluid state is used.
        return state.m_61143_(WATERLOGGED) ? Fluids.f_76193_.m_76068_(false) : super.m_5888_(state);
    }

    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        // Adding a property here is what allows states to hold it; FACING and WATERLOGGED are both
        // set in the constructor and in m_5573_.
        builder.m_61104_(WATERLOGGED, FACING);
    }

    public PushReaction m_5537_(BlockState state) {
        // Every state, whatever its facing or water, answers DESTROY when pushed.
        return PushReaction.DESTROY;
    }

}

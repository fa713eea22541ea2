/*
 * Defines a redstone cluster that matches the quartz crystal in shape, support, placement, water,
 * rotation, mirroring and stage-based experience, and adds a LIT property. m_6256_, m_141947_ and
 * m_6227_ all lead into interact, which shows dust particles and sets LIT to true with flag 3 when
 * it was false. m_213898_ sets LIT back to false, m_6724_ reports it, and m_214162_ keeps showing
 * particles while it holds. spawnParticles puts one particle just outside each face whose
 * neighbour does not report m_60804_ true, and it is shared by every path that shows dust.
 */
package net.talvetia.geodeplus.common.block;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.particles.DustParticleOptions;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.Mirror;
import net.minecraft.world.level.block.RedStoneOreBlock;
import net.minecraft.world.level.block.RedstoneTorchBlock;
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
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;
import net.talvetia.geodeplus.common.registry.GeodePlusBlocksRegistry;

public class RedstoneOresClusterBlock extends RedStoneOreBlock implements SimpleWaterloggedBlock {

    /**
     * These two are registered with LIT in m_7926_, and the constructor sets all three.
     */
    public static final BooleanProperty WATERLOGGED = BlockStateProperties.f_61362_;
    public static final DirectionProperty FACING = BlockStateProperties.f_61372_;

    public RedstoneOresClusterBlock(int height, int inset, BlockBehaviour.Properties properties) {
        super(properties);
        // The default state is unlit, dry and facing UP. LIT is the static field declared further
        // down; it already holds its value here because static fields are initialised before any
        // instance exists.
        this.m_49959_(this.m_49966_().m_61124_(WATERLOGGED, false).m_61124_(LIT, false).m_61124_(FACING, Direction.UP));
        // Same shape rule as the quartz crystal. For example, height = 7 and inset = 3 give an up shape
        // of 3 to 13 on x and z and 0 to 7 on y.
        this.upAabb = Block.m_49796_(inset, 0, inset, 16 - inset, height, 16 - inset);
        this.downAabb = Block.m_49796_(inset, 16 - height, inset, 16 - inset, 16, 16 - inset);
        this.northAabb = Block.m_49796_(inset, inset, 16 - height, 16 - inset, 16 - inset, 16);
        this.southAabb = Block.m_49796_(inset, inset, 0, 16 - inset, 16 - inset, height);
        this.eastAabb = Block.m_49796_(0, inset, inset, height, 16 - inset, 16 - inset);
        this.westAabb = Block.m_49796_(16 - height, inset, inset, 16, 16 - inset, 16 - inset);
    }
    /**
     * One box per FACING value, fixed per instance; m_5940_ returns one of them without building
     * anything.
     */
    protected final VoxelShape northAabb;
    protected final VoxelShape southAabb;
    protected final VoxelShape eastAabb;
    protected final VoxelShape westAabb;
    protected final VoxelShape upAabb;
    protected final VoxelShape downAabb;

    public VoxelShape m_5940_(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) {
        Direction direction = state.m_61143_(FACING);
        // NORTH and default share a branch; all six Direction values have a case, so default is
        // only a fallback.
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
    public void m_6256_(BlockState state, Level level, BlockPos pos, Player player) {
        // Lights the block before handing off to the parent.
        interact(state, level, pos);
        super.m_6256_(state, level, pos, player);
    }

    public void m_141947_(Level level, BlockPos pos, BlockState state, Entity entity) {
        // Entities for which m_20161_ is true do not light it, but the parent call still runs for
        // every entity.
        if (!entity.m_20161_()) {
            interact(state, level, pos);
        }

        super.m_141947_(level, pos, state, entity);
    }

    public InteractionResult m_6227_(BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hitResult) {
        // Where f_46443_ is true only particles appear; the state change inside interact happens
        // only where it is false, so the LIT update is made on one side alone.
        if (level.f_46443_) {
            spawnParticles(level, pos);
        } else {
            interact(state, level, pos);
        }

        ItemStack itemstack = player.m_21120_(hand);
        // PASS is returned when the held item is a BlockItem and its placement context reports
        // m_7059_ true, which lets the interaction carry on to that item; every other case returns
        // SUCCESS.
        return itemstack.m_41720_() instanceof BlockItem && (new BlockPlaceContext(player, hand, itemstack, hitResult)).m_7059_() ? InteractionResult.PASS : InteractionResult.SUCCESS;
    }

    private static void interact(BlockState state, Level level, BlockPos pos) {
        spawnParticles(level, pos);
        // An already lit state is left alone, avoiding a needless m_7731_ call and the update and
        // client sync that flag 3 triggers.
        if (!state.m_61143_(LIT)) {
            level.m_7731_(pos, state.m_61124_(LIT, true), 3);
        }

    }

    /**
     * Answers true only while the cluster is lit, so the behaviour this gates runs only in lit
     * states.
     */
    public boolean m_6724_(BlockState state) {
        return state.m_61143_(LIT);
    }

    public void m_213898_(BlockState state, ServerLevel level, BlockPos pos, RandomSource random) {
        // A lit cluster goes back to unlit here; an unlit one is left unchanged.
        if (state.m_61143_(LIT)) {
            level.m_7731_(pos, state.m_61124_(LIT, false), 3);
        }

    }

    public void m_214162_(BlockState state, Level level, BlockPos pos, RandomSource random) {
        // While lit, particles appear each time this runs, not only on interaction.
        if (state.m_61143_(LIT)) {
            spawnParticles(level, pos);
        }

    }

    private static void spawnParticles(Level level, BlockPos pos) {
        // The offset is 9/16, so the coordinate on a face's own axis lands 1/16 outside the block:
        // 0.5 + 0.5625 = 1.0625 for a step of 1 and 0.5 − 0.5625 = −0.0625 for a step of −1.
        double offset = 0.5625D;
        RandomSource randomSource = level.f_46441_;

        // One dust particle on each face that is not covered by a solid block.
        for(Direction direction : Direction.values()) {
            BlockPos blockpos = pos.m_121945_(direction);
            // A face is skipped when its neighbour's state reports m_60804_ true at that position.
            if (!level.m_8055_(blockpos).m_60804_(level, blockpos)) {
                Direction.Axis axis = direction.m_122434_();
                // On the face's own axis the coordinate is fixed by the offset and the direction's
                // step; each of the other two axes takes a fresh m_188501_ value, spreading
                // particles across that face.
                double x = axis == Direction.Axis.X ? 0.5D + offset * direction.m_122429_() : randomSource.m_188501_();
                double y = axis == Direction.Axis.Y ? 0.5D + offset * direction.m_122430_() : randomSource.m_188501_();
                double z = axis == Direction.Axis.Z ? 0.5D + offset * direction.m_122431_() : randomSource.m_188501_();
                // The position is absolute, pos plus the local offsets, and the velocity is zero
                // on every axis.
                level.m_7106_(DustParticleOptions.f_123656_, pos.m_123341_() + x, pos.m_123342_() + y, pos.m_123343_() + z, 0.0D, 0.0D, 0.0D);
            }
        }

    }


    /**
     * Uses the same property object as RedstoneTorchBlock.f_55674_, so LIT here and that block's
     * property are one instance.
     */
    public static BooleanProperty LIT = RedstoneTorchBlock.f_55674_;

    // Drops experience when broken without Silk Touch; the amount grows with the crystal stage.
    @Override
    public void m_213646_(BlockState state, ServerLevel level, BlockPos pos, ItemStack stack, boolean dropExperience) {
        // The parent's handling runs first; the amounts below are added after it.
        super.m_213646_(state, level, pos, stack, dropExperience);
        // Each check names a different block, so at most one branch runs. Nothing is added when
        // dropExperience is false or the tool has Silk Touch.
        if (dropExperience && EnchantmentHelper.m_44843_(Enchantments.f_44985_, stack) == 0 && state.m_60713_(GeodePlusBlocksRegistry.SMALL_REDSTONE_BUD.get())) {
            this.m_49805_(level, pos, 1);
        }
        if (dropExperience && EnchantmentHelper.m_44843_(Enchantments.f_44985_, stack) == 0 && state.m_60713_(GeodePlusBlocksRegistry.MEDIUM_REDSTONE_BUD.get())) {
            // Medium passes 2 to m_188503_ on a base of 1, large passes 5 and the full crystal 10,
            // while the small bud always gives 1.
            this.m_49805_(level, pos, 1 + level.f_46441_.m_188503_(2));
        }
        if (dropExperience && EnchantmentHelper.m_44843_(Enchantments.f_44985_, stack) == 0 && state.m_60713_(GeodePlusBlocksRegistry.LARGE_REDSTONE_BUD.get())) {
            this.m_49805_(level, pos, 1 + level.f_46441_.m_188503_(5));
        }
        if (dropExperience && EnchantmentHelper.m_44843_(Enchantments.f_44985_, stack) == 0 && state.m_60713_(GeodePlusBlocksRegistry.REDSTONE_CRYSTAL.get())) {
            this.m_49805_(level, pos, 1 + level.f_46441_.m_188503_(10));
        }
    }

    @Override
    public boolean m_7898_(BlockState state, LevelReader reader, BlockPos pos) {
        // Support is the neighbour opposite FACING; for FACING UP that is the DOWN neighbour,
        // asked with UP as the face.
        Direction direction = state.m_61143_(FACING);
        BlockPos blockpos = pos.m_121945_(direction.m_122424_());
        return reader.m_8055_(blockpos).m_60783_(reader, blockpos, direction);
    }

    @Override
    public BlockState m_7417_(BlockState state, Direction facing, BlockState neighborState, LevelAccessor world, BlockPos pos, BlockPos posIn) {
        // While waterlogged, each neighbour change calls m_186469_ for Fluids.f_76193_ with its
        // m_6718_ value.
        if (state.m_61143_(WATERLOGGED)) {
            world.m_186469_(pos, Fluids.f_76193_, Fluids.f_76193_.m_6718_(world));
        }
        // Only an update from the supporting side, opposite FACING, can return the default state
        // of Blocks.f_50016_, and only when m_60710_ reports false; otherwise the parent decides.
        return facing == state.m_61143_(FACING).m_122424_() && !state.m_60710_(world, pos) ? Blocks.f_50016_.m_49966_() : super.m_7417_(state, facing, neighborState, world, pos, posIn);
    }


    @Nullable
    @Override
    public BlockState m_5573_(BlockPlaceContext context) {
        LevelAccessor levelaccessor = context.m_43725_();
        BlockPos blockpos = context.m_8083_();
        // WATERLOGGED follows whether the fluid at the position has type Fluids.f_76193_; FACING
        // comes from m_43719_; LIT keeps its default of false.
        return this.m_49966_().m_61124_(WATERLOGGED, levelaccessor.m_6425_(blockpos).m_76152_() == Fluids.f_76193_).m_61124_(FACING, context.m_43719_());
    }

    public BlockState m_6843_(BlockState blockState, Rotation rot)
    {
        // Only FACING is rotated; LIT and WATERLOGGED keep their values.
        return blockState.m_61124_(FACING, rot.m_55954_(blockState.m_61143_(FACING)));
    }
    public BlockState m_6943_(BlockState blockState, Mirror mirrorIn)
    {
        // The mirror becomes a rotation through m_54846_ of the current FACING and is applied with
        // m_60717_.
        return blockState.m_60717_(mirrorIn.m_54846_(blockState.m_61143_(FACING)));
    }

    @Override
    public FluidState m_5888_(BlockState state) {
        // Reports Fluids.f_76193_.m_76068_(false) only while WATERLOGGED is true, otherwise the
        // parent's fluid state.
        return state.m_61143_(WATERLOGGED) ? Fluids.f_76193_.m_76068_(false) : super.m_5888_(state);
    }

    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        // LIT is registered beside WATERLOGGED and FACING; the constructor's default and
        // interact's update both set it and depend on this registration.
        builder.m_61104_(WATERLOGGED, FACING, LIT);
    }

    public PushReaction m_5537_(BlockState state) {
        // Every state, lit or not, answers DESTROY when pushed.
        return PushReaction.DESTROY;
    }

}

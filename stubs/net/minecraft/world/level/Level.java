// Stand-in for the game: blocks in a map, unset is air; records particles, ticks, experience.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.LegacyRandomSource;
import net.minecraft.world.level.material.Fluid;

public class Level implements LevelAccessor {
    public final boolean f_46443_;
    public final RandomSource f_46441_;
    private final long seed;
    private final Map<BlockPos, BlockState> blocks = new HashMap<>();
    public final List<double[]> particles = new ArrayList<>();
    public final List<BlockPos> ticks = new ArrayList<>();
    public final List<Integer> experience = new ArrayList<>();

    public Level(boolean clientSide, long seed) {
        this.f_46443_ = clientSide;
        this.seed = seed;
        this.f_46441_ = new LegacyRandomSource(seed);
    }

    public long m_7328_() {
        return seed;
    }

    public BlockState m_8055_(BlockPos pos) {
        return blocks.getOrDefault(pos, Blocks.f_50016_.m_49966_());
    }

    /**
     * Flags are ignored and every write succeeds with no neighbour updates, unlike the game's
     * level.
     */
    public boolean m_7731_(BlockPos pos, BlockState state, int flags) {
        blocks.put(pos, state);
        return true;
    }

    /**
     * Records the position only; no tick ever runs.
     */
    public void m_186469_(BlockPos pos, Fluid fluid, int delay) {
        ticks.add(pos);
    }

    public void m_7106_(ParticleOptions particle, double x, double y, double z, double dx, double dy, double dz) {
        particles.add(new double[]{x, y, z});
    }
}

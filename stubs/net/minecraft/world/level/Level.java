// Stand-in for Minecraft.
package net.minecraft.world.level;

import java.util.*;
import net.minecraft.core.*;
import net.minecraft.core.particles.*;
import net.minecraft.util.*;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.phys.shapes.*;

public class Level {
    private static final BlockState AIR = new BlockState(new VoxelShape(true));
    public final boolean isClientSide;
    public final List<SimpleParticleType> particles = new ArrayList<>();
    private final RandomSource random = RandomSource.create();
    private final Map<BlockPos, BlockState> blocks = new HashMap<>();
    public Level(boolean isClientSide) { this.isClientSide = isClientSide; }
    public RegistryAccess registryAccess() { return new RegistryAccess(); }
    public RandomSource getRandom() { return random; }
    public BlockState getBlockState(BlockPos pos) { return blocks.getOrDefault(pos, AIR); }
    public void setBlockAndUpdate(BlockPos pos, BlockState state) { blocks.put(pos.immutable(), state); }
    /**
     * Fixed at -64 here, whereas Minecraft reads it from the dimension type.
     */
    public int getMinBuildHeight() { return -64; }
    /**
     * Keeps only the particle type; the coordinates and speeds are ignored.
     */
    public void addParticle(SimpleParticleType particle, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) { particles.add(particle); }
}

// Stand-in for Minecraft.
package net.minecraft.world.level.block.state;

import net.minecraft.core.*;
import net.minecraft.world.level.*;
import net.minecraft.world.phys.shapes.*;

public record BlockState(VoxelShape collisionShape) {
    /**
     * Level and position are ignored, unlike Minecraft, where a block may use them for its shape.
     */
    public VoxelShape getCollisionShape(Level level, BlockPos pos) { return collisionShape; }
}

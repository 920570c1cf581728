// Stand-in for Epic Fight.
package yesman.epicfight.api.utils.math;

import net.minecraft.world.phys.*;

public record Vec3f(float x, float y, float z) {
    public Vec3 toDoubleVector() { return new Vec3(x, y, z); }
}

// Stand-in for Minecraft.
package net.minecraft.world.phys;

public class Vec3 {
    public static final Vec3 ZERO = new Vec3(0.0D, 0.0D, 0.0D);
    public final double x;
    public final double y;
    public final double z;
    public Vec3(double x, double y, double z) { this.x = x; this.y = y; this.z = z; }
    public Vec3 add(Vec3 other) { return new Vec3(x + other.x, y + other.y, z + other.z); }
    /**
     * This stub uses exact Math trigonometry, unlike Minecraft, which uses Mth's lookup-table sine
     * and cosine.
     */
    public Vec3 yRot(float angle) { double cos = Math.cos(angle); double sin = Math.sin(angle); return new Vec3(x * cos + z * sin, y, z * cos - x * sin); }
}

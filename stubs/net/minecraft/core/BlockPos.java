// Stand-in for Minecraft.
package net.minecraft.core;

public class BlockPos {
    protected int x, y, z;
    public BlockPos(int x, int y, int z) { this.x = x; this.y = y; this.z = z; }
    public int getY() { return y; }
    public BlockPos immutable() { return new BlockPos(x, y, z); }
    @Override public boolean equals(Object o) { return o instanceof BlockPos pos && pos.x == x && pos.y == y && pos.z == z; }
    @Override public int hashCode() { return (x * 31 + y) * 31 + z; }
    public static class MutableBlockPos extends BlockPos {
        public MutableBlockPos(double x, double y, double z) { super((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z)); }
        /**
         * Moves only y, unlike Minecraft, which also applies the x and z steps.
         */
        public MutableBlockPos move(Direction direction) { y += direction.stepY; return this; }
    }
}

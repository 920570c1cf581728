// Stand-in for Minecraft.
package net.minecraft.core;

public enum Direction {
    DOWN(-1);
    final int stepY;
    Direction(int stepY) { this.stepY = stepY; }
}

// Stand-in for Minecraft.
package net.minecraft.nbt;

import java.util.*;

public class CompoundTag {
    private final Map<String, Object> tags = new HashMap<>();
    public double getDouble(String key) { return tags.get(key) instanceof Double value ? value : 0.0D; }
    /**
     * A stored double reads 0; Minecraft converts numeric tags.
     */
    public int getInt(String key) { return tags.get(key) instanceof Integer value ? value : 0; }
    public void putDouble(String key, double value) { tags.put(key, value); }
    public void putInt(String key, int value) { tags.put(key, value); }
    public void remove(String key) { tags.remove(key); }
}

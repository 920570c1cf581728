// Stand-in for Epic Fight.
package yesman.epicfight.api.utils;

import java.util.*;

public class ExtendableEnumManager<T> {
    private final Map<String, T> byName = new HashMap<>();
    private int lastOrdinal;
    /**
     * This stub ignores the value and only counts, unlike Epic Fight, which also records the value
     * by its ordinal.
     */
    public int assign(T value) { return lastOrdinal++; }
    public void registerEnumCls(String modid, Class<? extends T> enumClass) {
        for (T value : enumClass.getEnumConstants()) { byName.put(modid + ":" + ((Enum<?>) value).name().toLowerCase(Locale.ROOT), value); }
    }
    public T getOrThrow(String name) { return Optional.ofNullable(byName.get(name)).orElseThrow(() -> new IllegalArgumentException("No enum " + name)); }
}

// Stand-in for Minecraft.
package net.minecraft.core;

import java.util.*;
import net.minecraft.resources.*;

public class Registry<T> {
    private static final Map<ResourceKey<?>, Registry<?>> REGISTRIES = new HashMap<>();
    private final Map<ResourceLocation, Holder<T>> holders = new HashMap<>();
    private final Map<T, ResourceLocation> keys = new HashMap<>();
    @SuppressWarnings("unchecked")
    public static <T> Registry<T> of(ResourceKey<? extends Registry<? extends T>> key) { return (Registry<T>) REGISTRIES.computeIfAbsent(key, k -> new Registry<>()); }
    /**
     * Values can be added at any time here; Minecraft's registries refuse writes once frozen.
     */
    public static <T> T register(Registry<T> registry, ResourceLocation id, T value) { registry.holders.put(id, Holder.direct(value)); registry.keys.put(value, id); return value; }
    public Holder<T> getHolderOrThrow(ResourceKey<T> key) { return Optional.ofNullable(holders.get(key.location())).orElseThrow(() -> new IllegalStateException("Missing " + key)); }
    public ResourceLocation getKey(T value) { return keys.get(value); }
}

// Stand-in for NeoForge.
package net.neoforged.neoforge.registries;

import java.util.function.*;
import net.minecraft.core.*;
import net.minecraft.resources.*;

public class DeferredHolder<R, T extends R> implements Holder<R>, Supplier<T> {
    private final ResourceLocation id;
    /**
     * This stub has the value set directly, unlike NeoForge, which binds it lazily from the
     * registry.
     */
    T value;
    DeferredHolder(ResourceLocation id) { this.id = id; }
    @Override public T get() {
        if (value == null) { throw new IllegalStateException("Trying to access unbound value: " + id); }
        return value;
    }
    @Override public R value() { return get(); }
    public ResourceLocation getId() { return id; }
}

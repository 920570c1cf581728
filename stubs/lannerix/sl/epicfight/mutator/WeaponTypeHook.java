// Replaces the SLM Epic Fight library.
package lannerix.sl.epicfight.mutator;

import java.util.*;
import java.util.function.*;
import net.minecraft.resources.*;
import net.minecraft.world.item.*;
import yesman.epicfight.world.capabilities.item.*;

public class WeaponTypeHook {
    private static final List<Consumer<Map<ResourceLocation, Function<Item, ? extends CapabilityItem.Builder<?>>>>> CONSUMERS = new ArrayList<>();
    private static final Map<ResourceLocation, Function<Item, ? extends CapabilityItem.Builder<?>>> REDIRECTS = new HashMap<>();
    public static void register(Consumer<Map<ResourceLocation, Function<Item, ? extends CapabilityItem.Builder<?>>>> consumer) { CONSUMERS.add(consumer); }
    public static void redirector(ResourceLocation type, Function<Item, ? extends CapabilityItem.Builder<?>> preset) { REDIRECTS.put(type, preset); }
    public static void apply(Map<ResourceLocation, Function<Item, ? extends CapabilityItem.Builder<?>>> typeEntry) {
        CONSUMERS.forEach(consumer -> consumer.accept(typeEntry));
        REDIRECTS.forEach(typeEntry::replace);
    }
}

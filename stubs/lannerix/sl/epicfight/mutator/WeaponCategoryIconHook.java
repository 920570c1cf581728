// Replaces the SLM Epic Fight library.
package lannerix.sl.epicfight.mutator;

import java.util.*;
import java.util.function.*;
import net.minecraft.world.item.*;
import yesman.epicfight.world.capabilities.item.*;

public class WeaponCategoryIconHook {
    private static final List<Consumer<Map<WeaponCategory, ItemStack>>> CONSUMERS = new ArrayList<>();
    public static void register(Consumer<Map<WeaponCategory, ItemStack>> consumer) { CONSUMERS.add(consumer); }
    public static void apply(Map<WeaponCategory, ItemStack> icons) { CONSUMERS.forEach(consumer -> consumer.accept(icons)); }
}

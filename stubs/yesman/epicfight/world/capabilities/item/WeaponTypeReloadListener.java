// Stand-in for Epic Fight.
package yesman.epicfight.world.capabilities.item;

import java.util.*;
import java.util.function.*;
import lannerix.sl.epicfight.mutator.*;
import net.minecraft.resources.*;
import net.minecraft.world.item.*;
import yesman.epicfight.*;

/**
 * Registers only a greatsword preset before WeaponTypeHook edits it, whereas Epic Fight registers
 * many default weapon types.
 */
public class WeaponTypeReloadListener {
    private static final Map<ResourceLocation, Function<Item, ? extends CapabilityItem.Builder<?>>> PRESETS = new HashMap<>();
    public static void registerDefaultWeaponTypes() {
        Map<ResourceLocation, Function<Item, ? extends CapabilityItem.Builder<?>>> typeEntry = new HashMap<>();
        typeEntry.put(EpicFight.identifier("greatsword"), item -> WeaponCapability.builder()
                .category(CapabilityItem.WeaponCategories.GREATSWORD)
                .styleProvider(entitypatch -> CapabilityItem.Styles.TWO_HAND));
        WeaponTypeHook.apply(typeEntry);
        PRESETS.putAll(typeEntry);
    }
    public static Function<Item, ? extends CapabilityItem.Builder<?>> getOrThrow(ResourceLocation typeName) { return Optional.ofNullable(PRESETS.get(typeName)).orElseThrow(() -> new IllegalArgumentException("No weapon type " + typeName)); }
}

/*
 * Puts the dual greatsword capability preset into a weapon type map keyed by ResourceLocation, and
 * exposes Epic Fight's own greatsword identifier as GREATSWORD.
 */
package lannerix.efdg.registry;

import java.util.Map;
import java.util.function.Function;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;

import lannerix.efdg.capability.weapons.DualGreatswordWeaponCapabilityPresets;

import yesman.epicfight.EpicFight;
import yesman.epicfight.world.capabilities.item.CapabilityItem;

public class EFDGRegistryWeaponsType {

    public static final ResourceLocation GREATSWORD = EpicFight.identifier("greatsword");

    public static void registerWeaponType(Map<ResourceLocation, Function<Item, ? extends CapabilityItem.Builder<?>>> typeEntry) {
        // Lookups must use giveme_a_efdg:efu_dual_greatsword, and Map.put replaces any preset
        // already stored under that key.
        typeEntry.put(ResourceLocation.fromNamespaceAndPath("giveme_a_efdg", "efu_dual_greatsword"), DualGreatswordWeaponCapabilityPresets.EFU_DUAL_GREATSWORD);
    }

}

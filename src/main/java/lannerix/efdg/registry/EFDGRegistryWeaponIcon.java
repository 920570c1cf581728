/*
 * Maps the dual greatsword weapon category to an icon stack of the dual great sword item. The item
 * holder is resolved on each call, so items must already be registered.
 */
package lannerix.efdg.registry;

import java.util.Map;

import net.minecraft.world.item.ItemStack;

import lannerix.efdg.capability.weapons.DualGreatswordWeaponCategories;

import yesman.epicfight.world.capabilities.item.WeaponCategory;

public class EFDGRegistryWeaponIcon {

    public static void addWeaponCategoryIcons(Map<WeaponCategory, ItemStack> icon) {
        icon.put(DualGreatswordWeaponCategories.EFU_DUAL_GREATSWORD, new ItemStack(EFDGRegistryItems.DUAL_GREAT_SWORD.get()));
    }
}

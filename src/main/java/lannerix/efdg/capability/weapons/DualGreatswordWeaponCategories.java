/*
 * Defines two Epic Fight weapon categories, each taking its universal ordinal from ENUM_MANAGER
 * when the constant is constructed.
 */
package lannerix.efdg.capability.weapons;

import yesman.epicfight.world.capabilities.item.WeaponCategory;

public enum DualGreatswordWeaponCategories implements WeaponCategory {

    EFU_DUAL_GREATSWORD,
    EFU_EF_GREATSWORD

    ;

    final int id;


    DualGreatswordWeaponCategories() {
        this.id = ENUM_MANAGER.assign(this);
    }

    @Override
    public int universalOrdinal() {
        return this.id;
    }
}

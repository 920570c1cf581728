/*
 * Each constant registers with Epic Fight's enum manager when it is built and reports the id it
 * gets back as its universal ordinal.
 */
package lannerix.efdg.capability.weapons;

import yesman.epicfight.world.capabilities.item.WeaponCategory;

public enum EFDGWeaponCategories implements WeaponCategory {
    EFU_DUAL_GREATSWORD,
    EFU_EF_GREATSWORD;
    final int id;
    EFDGWeaponCategories(){
        id = WeaponCategory.ENUM_MANAGER.assign(this);
    }
    @Override
    public int universalOrdinal()
    {
        return id;
    }
}

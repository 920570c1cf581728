// Stand-in for Epic Fight.
package yesman.epicfight.world.capabilities.item;

import yesman.epicfight.api.utils.*;

public interface WeaponCategory {
    ExtendableEnumManager<WeaponCategory> ENUM_MANAGER = new ExtendableEnumManager<>();
    int universalOrdinal();
}

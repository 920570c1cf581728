// Replaces the SLM Epic Fight library.
package lannerix.sl.epicfight.util.styles;

import yesman.epicfight.world.capabilities.*;
import yesman.epicfight.world.capabilities.entitypatch.*;
import yesman.epicfight.world.capabilities.item.*;

public class StyleBuilderHelper {
    public static CapabilityItem.Styles getStyleFromDualHolding(LivingEntityPatch<?> entitypatch, CapabilityItem.Styles single, CapabilityItem.Styles dual, WeaponCategory category) {
        CapabilityItem offhand = EpicFightCapabilities.getItemStackCapability(entitypatch.getOriginal().getOffhandItem());
        return offhand != null && offhand.getWeaponCategory() == category ? dual : single;
    }
}

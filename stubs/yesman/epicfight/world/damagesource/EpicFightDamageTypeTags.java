// Stand-in for Epic Fight.
package yesman.epicfight.world.damagesource;

import net.minecraft.resources.*;
import yesman.epicfight.*;

public class EpicFightDamageTypeTags {
    /**
     * A plain identifier here; Epic Fight declares it as a damage type tag key.
     */
    public static final ResourceLocation WEAPON_INNATE = EpicFight.identifier("weapon_innate");
}

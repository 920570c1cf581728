// Stand-in for Epic Fight.
package yesman.epicfight.registry.entries;

import net.minecraft.core.*;
import net.minecraft.world.effect.*;

public class EpicFightMobEffects {
    public static final Holder<MobEffect> STUN_IMMUNITY = Holder.direct(new MobEffect());
}

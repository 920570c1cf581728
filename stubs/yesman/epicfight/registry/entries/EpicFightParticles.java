// Stand-in for Epic Fight.
package yesman.epicfight.registry.entries;

import net.minecraft.core.*;
import net.minecraft.core.particles.*;

public class EpicFightParticles {
    public static final Holder<SimpleParticleType> HIT_BLUNT = Holder.direct(new SimpleParticleType());
}

// Stand-in for Epic Fight.
package yesman.epicfight.registry.entries;

import java.util.function.*;
import net.minecraft.sounds.*;
import yesman.epicfight.*;

public class EpicFightSounds {
    /**
     * Each get builds a new SoundEvent in this stub, unlike Epic Fight, which returns one
     * registered instance.
     */
    public static final Supplier<SoundEvent> BLADE_HIT = () -> new SoundEvent(EpicFight.identifier("entity.hit.blade"));
    public static final Supplier<SoundEvent> BLUNT_HIT = () -> new SoundEvent(EpicFight.identifier("entity.hit.blunt"));
    public static final Supplier<SoundEvent> WHOOSH_BIG = () -> new SoundEvent(EpicFight.identifier("entity.weapon.whoosh_big"));
}

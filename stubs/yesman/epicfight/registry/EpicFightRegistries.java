// Stand-in for Epic Fight.
package yesman.epicfight.registry;

import net.minecraft.core.*;
import net.minecraft.resources.*;
import yesman.epicfight.*;
import yesman.epicfight.skill.*;

public class EpicFightRegistries {
    public static class Keys {
        public static final ResourceKey<Registry<Skill>> SKILL = ResourceKey.createRegistryKey(EpicFight.identifier("skill"));
    }
}

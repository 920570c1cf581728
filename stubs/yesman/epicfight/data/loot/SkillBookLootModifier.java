// Stand-in for Epic Fight.
package yesman.epicfight.data.loot;

import java.util.*;
import lannerix.sl.epicfight.mutator.*;
import net.minecraft.core.*;
import net.minecraft.resources.*;
import yesman.epicfight.registry.entries.*;
import yesman.epicfight.skill.*;

public class SkillBookLootModifier {
    public static final Map<ResourceLocation, List<Holder<Skill>>> SKILL_DROP_POOLS = new LinkedHashMap<>();
    public static void buildDropPools() {
        SKILL_DROP_POOLS.put(ResourceLocation.withDefaultNamespace("zombie"), new ArrayList<>(List.of(EpicFightSkills.GUARD, EpicFightSkills.STEEL_WHIRLWIND)));
        SKILL_DROP_POOLS.put(ResourceLocation.withDefaultNamespace("skeleton"), new ArrayList<>(List.of(EpicFightSkills.PARRYING)));
        SkillDropEntityHook.apply(SKILL_DROP_POOLS);
    }
}

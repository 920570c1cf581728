// Stand-in for Epic Fight.
package yesman.epicfight.registry.entries;

import net.neoforged.neoforge.registries.*;
import yesman.epicfight.*;
import yesman.epicfight.registry.*;
import yesman.epicfight.skill.*;
import yesman.epicfight.skill.guard.*;

public class EpicFightSkills {
    public static final DeferredRegister<Skill> REGISTRY = DeferredRegister.create(EpicFightRegistries.Keys.SKILL, EpicFight.MODID);
    public static final DeferredHolder<Skill, GuardSkill> GUARD = REGISTRY.register("guard", key -> GuardSkill.createGuardBuilder(GuardSkill::new).build(key));
    public static final DeferredHolder<Skill, GuardSkill> IMPACT_GUARD = REGISTRY.register("impact_guard", key -> GuardSkill.createGuardBuilder(GuardSkill::new).build(key));
    public static final DeferredHolder<Skill, GuardSkill> PARRYING = REGISTRY.register("parrying", key -> GuardSkill.createGuardBuilder(GuardSkill::new).build(key));
    public static final DeferredHolder<Skill, Skill> STEEL_WHIRLWIND = REGISTRY.register("steel_whirlwind", key -> new SkillBuilder<>(Skill::new).build(key));
}

// Stand-in for Epic Fight.
package yesman.epicfight.skill.passive;

import java.util.function.*;
import yesman.epicfight.skill.*;

public abstract class PassiveSkill extends Skill {
    public PassiveSkill(SkillBuilder<?> builder) { super(builder); }
    public static SkillBuilder<?> createPassiveBuilder(Function<SkillBuilder<?>, ? extends PassiveSkill> constructor) { return new SkillBuilder<>(constructor); }
}

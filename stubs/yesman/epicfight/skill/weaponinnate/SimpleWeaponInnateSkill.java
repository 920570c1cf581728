// Stand-in for Epic Fight.
package yesman.epicfight.skill.weaponinnate;

import java.util.*;
import java.util.function.*;
import yesman.epicfight.api.animation.AnimationManager.AnimationAccessor;
import yesman.epicfight.api.animation.property.AnimationProperty.AttackPhaseProperty;
import yesman.epicfight.api.animation.types.*;
import yesman.epicfight.skill.*;

public class SimpleWeaponInnateSkill extends Skill {
    public SimpleWeaponInnateSkill(Builder builder) {
        super(builder);
        for (AttackAnimation.Phase phase : builder.attackAnimation.get().phases) { phase.addProperties(builder.properties.get(0)); }
    }
    public static Builder createSimpleWeaponInnateBuilder(Function<Builder, ? extends SimpleWeaponInnateSkill> constructor) { return new Builder(constructor); }
    public static class Builder extends SkillBuilder<Builder> {
        private final List<Map<AttackPhaseProperty<?>, Object>> properties = new ArrayList<>();
        private AnimationAccessor<? extends AttackAnimation> attackAnimation;
        public Builder(Function<Builder, ? extends SimpleWeaponInnateSkill> constructor) { super(constructor); }
        public Builder setAnimations(AnimationAccessor<? extends AttackAnimation> attackAnimation) { this.attackAnimation = attackAnimation; return this; }
        public Builder newProperty() { properties.add(new HashMap<>()); return this; }
        public <T> Builder addProperty(AttackPhaseProperty<T> propertyType, T value) { properties.get(properties.size() - 1).put(propertyType, value); return this; }
    }
}

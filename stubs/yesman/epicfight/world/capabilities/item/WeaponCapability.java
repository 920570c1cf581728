// Stand-in for Epic Fight.
package yesman.epicfight.world.capabilities.item;

import java.util.*;
import java.util.function.*;
import net.minecraft.core.*;
import net.minecraft.sounds.*;
import net.minecraft.world.item.*;
import yesman.epicfight.api.animation.AnimationManager.AnimationAccessor;
import yesman.epicfight.api.animation.*;
import yesman.epicfight.api.animation.types.*;
import yesman.epicfight.api.collider.*;
import yesman.epicfight.skill.*;
import yesman.epicfight.world.capabilities.entitypatch.*;
import yesman.epicfight.world.capabilities.entitypatch.player.*;

public class WeaponCapability extends CapabilityItem {
    private final Builder builder;
    private WeaponCapability(Builder builder) { super(builder.category); this.builder = builder; }
    public static Builder builder() { return new Builder(); }
    @Override public Styles getStyle(LivingEntityPatch<?> entitypatch) { return builder.styleProvider.apply(entitypatch); }
    public List<AnimationAccessor<? extends AttackAnimation>> getAutoAttackMotion(PlayerPatch<?> playerpatch) { return builder.autoAttackMotions.get(getStyle(playerpatch)); }
    public Skill getInnateSkill(PlayerPatch<?> playerpatch, ItemStack itemstack) { return builder.innateSkills.get(getStyle(playerpatch)).apply(itemstack).value(); }
    public Map<LivingMotions, AnimationAccessor<?>> getLivingMotionModifier(LivingEntityPatch<?> entitypatch) { return builder.livingMotionModifiers.getOrDefault(getStyle(entitypatch), Map.of()); }
    public MultiOBBCollider getWeaponCollider() { return builder.collider; }
    public boolean checkOffhandValid(LivingEntityPatch<?> entitypatch) { return builder.weaponCombinationPredicator.test(entitypatch); }
    public static class Builder extends CapabilityItem.Builder<Builder> {
        private final Map<Styles, List<AnimationAccessor<? extends AttackAnimation>>> autoAttackMotions = new EnumMap<>(Styles.class);
        private final Map<Styles, Function<ItemStack, ? extends Holder<Skill>>> innateSkills = new EnumMap<>(Styles.class);
        private final Map<Styles, Map<LivingMotions, AnimationAccessor<?>>> livingMotionModifiers = new EnumMap<>(Styles.class);
        private WeaponCategory category;
        private MultiOBBCollider collider;
        /**
         * This stub starts the field as null, so getStyle throws until it is set, unlike Epic
         * Fight's builder, which supplies a default.
         */
        private Function<LivingEntityPatch<?>, Styles> styleProvider;
        private Predicate<LivingEntityPatch<?>> weaponCombinationPredicator;
        public Builder category(WeaponCategory category) { this.category = category; return this; }
        public Builder collider(MultiOBBCollider collider) { this.collider = collider; return this; }
        public Builder styleProvider(Function<LivingEntityPatch<?>, Styles> styleProvider) { this.styleProvider = styleProvider; return this; }
        @SafeVarargs
        public final Builder newStyleCombo(Styles style, AnimationAccessor<? extends AttackAnimation>... animations) { autoAttackMotions.put(style, List.of(animations)); return this; }
        /**
         * This stub ignores the sound, unlike Epic Fight's builder, which stores it as the
         * weapon's hit sound.
         */
        public Builder hitSound(SoundEvent hitSound) { return this; }
        /**
         * This stub ignores the sound, unlike Epic Fight's builder, which stores it as the
         * weapon's swing sound.
         */
        public Builder swingSound(SoundEvent swingSound) { return this; }
        public Builder innateSkill(Styles style, Function<ItemStack, ? extends Holder<Skill>> innateSkill) { innateSkills.put(style, innateSkill); return this; }
        public Builder livingMotionModifier(Styles style, LivingMotions livingMotion, AnimationAccessor<?> animation) {
            livingMotionModifiers.computeIfAbsent(style, key -> new EnumMap<>(LivingMotions.class)).put(livingMotion, animation);
            return this;
        }
        public Builder weaponCombinationPredicator(Predicate<LivingEntityPatch<?>> predicator) { this.weaponCombinationPredicator = predicator; return this; }
        @Override public WeaponCapability build() { return new WeaponCapability(this); }
    }
}

/*
 * Registers two Epic Fight skills under the efdg namespace through a deferred register: a passive
 * dual greatsword skill and an Earthquake weapon innate skill. Each is an anonymous subclass whose
 * only override is a client-side texture under textures/gui/skills/. The holders resolve only
 * after REGISTRY is attached to the mod event bus and registration has run.
 */
package lannerix.efdg.registry;

import java.util.Set;

import net.minecraft.resources.ResourceLocation;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.api.distmarker.OnlyIn;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

import lannerix.efdg.capability.animations.EFDGAnimations;

import yesman.epicfight.api.animation.property.AnimationProperty;
import yesman.epicfight.api.utils.math.ValueModifier;
import yesman.epicfight.registry.EpicFightRegistries;
import yesman.epicfight.skill.Skill;
import yesman.epicfight.skill.passive.PassiveSkill;
import yesman.epicfight.skill.weaponinnate.SimpleWeaponInnateSkill;
import yesman.epicfight.world.damagesource.EpicFightDamageTypeTags;
import yesman.epicfight.world.damagesource.ExtraDamageInstance;
import yesman.epicfight.world.damagesource.StunType;

public class EFDGRegistrySkills {
    /**
     * Every entry below shares this register and its efdg namespace.
     */
    public static final DeferredRegister<Skill> REGISTRY =  DeferredRegister.create(EpicFightRegistries.Keys.SKILL, "efdg");

    /**
     * The factory receives the registry key and passes it to build, which ties the skill to the
     * dual_greatsword id.
     */
    public static final DeferredHolder<Skill, PassiveSkill> DUAL_GREATSWORD = REGISTRY.register("dual_greatsword", key -> PassiveSkill.createPassiveBuilder(builder -> new PassiveSkill(builder) {
        @Override
        @OnlyIn(Dist.CLIENT)
        public ResourceLocation getSkillTexture() {
            // The namespace is read from the skill's registry name, so the texture is looked up in
            // the namespace the skill was registered under.
            return ResourceLocation.fromNamespaceAndPath(getRegistryName().getNamespace(), "textures/gui/skills/dualgreatsword.png");
        }
    }).build(key));

    /**
     * Plays EFDGAnimations.EARTHQUAKE with one attack-phase property set. The set adds 2.8 max
     * strikes and 20 armor negation, and multiplies impact by 1.6 and damage by 2.0, so a base
     * damage of 10 becomes 20. It also applies a long stun, the weapon-innate source tag, and a
     * Sweeping Edge extra damage instance built from 3, 6 and 10.
     */
    public static final DeferredHolder<Skill, SimpleWeaponInnateSkill> EARTHQUAKE = REGISTRY.register("earth_quake", key -> SimpleWeaponInnateSkill.createSimpleWeaponInnateBuilder(builder -> new SimpleWeaponInnateSkill(builder) {
        @Override
        @OnlyIn(Dist.CLIENT)
        public ResourceLocation getSkillTexture() {
            return ResourceLocation.fromNamespaceAndPath(getRegistryName().getNamespace(), "textures/gui/skills/earthquake.png");
        }
    }).setAnimations(EFDGAnimations.EARTHQUAKE).newProperty().addProperty(AnimationProperty.AttackPhaseProperty.MAX_STRIKES_MODIFIER, ValueModifier.adder(2.8F)).addProperty(AnimationProperty.AttackPhaseProperty.ARMOR_NEGATION_MODIFIER, ValueModifier.adder(20.0F)).addProperty(AnimationProperty.AttackPhaseProperty.IMPACT_MODIFIER, ValueModifier.multiplier(1.6F)).addProperty(AnimationProperty.AttackPhaseProperty.DAMAGE_MODIFIER, ValueModifier.multiplier(2.0F)).addProperty(AnimationProperty.AttackPhaseProperty.SOURCE_TAG, Set.of(EpicFightDamageTypeTags.WEAPON_INNATE)).addProperty(AnimationProperty.AttackPhaseProperty.STUN_TYPE, StunType.LONG).addProperty(AnimationProperty.AttackPhaseProperty.EXTRA_DAMAGE, Set.of(ExtraDamageInstance.SWEEPING_EDGE_ENCHANTMENT.create(new float[]{3f, 6f, 10f}))).build(key));

}

/*
 * Fills Epic Fight guard skill builders with reactions for every dual greatsword weapon category.
 * Each reaction animation is picked at runtime from the wielder's current style with the item.
 */
package lannerix.efdg.registry;

import java.util.List;

import lannerix.efdg.capability.weapons.DualGreatswordWeaponCategories;

import yesman.epicfight.gameasset.Animations;
import yesman.epicfight.skill.guard.GuardSkill;
import yesman.epicfight.world.capabilities.item.CapabilityItem;

public class EFDGRegistryGuards {

    /// OCHS guards as dual swords do, TWO_HAND as Epic Fight's greatsword does
    public static void AddGuardSkill(GuardSkill.Builder builder) {
        for (DualGreatswordWeaponCategories category : DualGreatswordWeaponCategories.values()) {
            builder.addGuardMotion(category, (item, player) -> item.getStyle(player) == CapabilityItem.Styles.OCHS ? Animations.SWORD_DUAL_GUARD_HIT : Animations.GREATSWORD_GUARD_HIT)
                    .addGuardBreakMotion(category, (item, player) -> item.getStyle(player) == CapabilityItem.Styles.OCHS ? Animations.BIPED_COMMON_NEUTRALIZED : Animations.GREATSWORD_GUARD_BREAK);
        }
    }

    public static void AddImpactGuardSkill(GuardSkill.Builder builder) {
        // Impact guard reuses the plain guard's hit and break reactions and adds nothing of its
        // own.
        AddGuardSkill(builder);
    }

    public static void AddParryingSkill(GuardSkill.Builder builder) {
        // The basic hit and break reactions are added first, so parrying keeps them alongside its
        // active-guard animations.
        AddGuardSkill(builder);
        for (DualGreatswordWeaponCategories category : DualGreatswordWeaponCategories.values()) {
            // Only OCHS gets the two parry hit animations; any other style yields null rather than
            // a list.
            builder.addAdvancedGuardMotion(category, (item, player) -> item.getStyle(player) == CapabilityItem.Styles.OCHS ? List.of(Animations.SWORD_GUARD_ACTIVE_HIT2, Animations.SWORD_GUARD_ACTIVE_HIT3) : null);
        }
    }
}

/*
 * Builds Epic Fight weapon capabilities for two greatsword categories, each as a function that
 * returns a configured builder. Each builder gives an entity one of two styles, TWO_HAND or OCHS,
 * and each style has its own attack combo, innate skill and animations for block, idle, walk, run
 * and chase. The style provider and the combination predicate take the entity patch and read its
 * skills or offhand each time they are called. The EF variant lets only players who hold the dual
 * greatsword skill reach OCHS; the dual variant has no skill check.
 */
package lannerix.efdg.capability.weapons;

import java.util.function.Function;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

import lannerix.efdg.capability.animations.EFDGAnimations;
import lannerix.efdg.registry.EFDGRegistrySkills;
import lannerix.sl.epicfight.util.styles.StyleBuilderHelper;

import yesman.epicfight.api.animation.LivingMotions;
import yesman.epicfight.gameasset.Animations;
import yesman.epicfight.gameasset.ColliderPreset;
import yesman.epicfight.registry.entries.EpicFightSkills;
import yesman.epicfight.registry.entries.EpicFightSounds;
import yesman.epicfight.world.capabilities.EpicFightCapabilities;
import yesman.epicfight.world.capabilities.entitypatch.player.PlayerPatch;
import yesman.epicfight.world.capabilities.item.CapabilityItem;
import yesman.epicfight.world.capabilities.item.WeaponCapability;

public class DualGreatswordWeaponCapabilityPresets {
    /**
     * The item argument is never read, so every item passed through this function gets the same
     * configuration. In the OCHS combo, four autos come before the dash and the air slash, while
     * the TWO_HAND combo has two.
     */
    public static final Function<Item, CapabilityItem.Builder<?>> EFU_EF_GREATSWORD = (item) ->
            WeaponCapability.builder()
                    .category(DualGreatswordWeaponCategories.EFU_EF_GREATSWORD)
                    .collider(ColliderPreset.GREATSWORD)
                    .styleProvider((entityPatch) ->
                    {
                        // Any entity patch that is not a player skips this block and gets TWO_HAND
                        // at the end, so it never uses the dual combo.
                        if (entityPatch instanceof PlayerPatch<?> playerPatch) {
                            // A null result from getSkill is treated as not having the skill.
                            boolean hasSkill = playerPatch.getSkill(EFDGRegistrySkills.DUAL_GREATSWORD) != null;
                            if (!hasSkill) {
                                // Without the skill, a player stays in TWO_HAND even when both
                                // hands hold this category.
                                return CapabilityItem.Styles.TWO_HAND;
                            }

                            // Only players with the skill get here. The helper is given TWO_HAND,
                            // OCHS and this category, and it chooses between the two styles.
                            return StyleBuilderHelper.getStyleFromDualHolding(entityPatch,
                                    CapabilityItem.Styles.TWO_HAND,
                                    CapabilityItem.Styles.OCHS,
                                    DualGreatswordWeaponCategories.EFU_EF_GREATSWORD
                            );
                        }
                        return CapabilityItem.Styles.TWO_HAND;
                    })
                    .newStyleCombo(CapabilityItem.Styles.TWO_HAND, Animations.GREATSWORD_AUTO1, Animations.GREATSWORD_AUTO2, Animations.GREATSWORD_DASH, Animations.GREATSWORD_AIR_SLASH)
                    .newStyleCombo(CapabilityItem.Styles.OCHS, EFDGAnimations.GREAT_SWORD_DUAL_AUTO_1, EFDGAnimations.GREAT_SWORD_DUAL_AUTO_2, EFDGAnimations.GREAT_SWORD_DUAL_AUTO_3, EFDGAnimations.GREAT_SWORD_DUAL_AUTO_4, EFDGAnimations.GREAT_SWORD_DUAL_DASH, EFDGAnimations.GREAT_SWORD_DUAL_AIR_SLASH)
                    .hitSound(EpicFightSounds.BLADE_HIT.get())
                    .swingSound(EpicFightSounds.WHOOSH_BIG.get())
                    .innateSkill(CapabilityItem.Styles.TWO_HAND, (itemStack) -> EpicFightSkills.STEEL_WHIRLWIND)
                    .innateSkill(CapabilityItem.Styles.OCHS, (itemStack) -> EFDGRegistrySkills.EARTHQUAKE)
                    .livingMotionModifier(CapabilityItem.Styles.TWO_HAND, LivingMotions.BLOCK, Animations.GREATSWORD_GUARD)
                    .livingMotionModifier(CapabilityItem.Styles.OCHS, LivingMotions.BLOCK, Animations.SWORD_DUAL_GUARD)
                    .livingMotionModifier(CapabilityItem.Styles.TWO_HAND, LivingMotions.IDLE, Animations.BIPED_HOLD_GREATSWORD)
                    .livingMotionModifier(CapabilityItem.Styles.TWO_HAND, LivingMotions.WALK, Animations.BIPED_WALK_GREATSWORD)
                    .livingMotionModifier(CapabilityItem.Styles.TWO_HAND, LivingMotions.RUN, Animations.BIPED_RUN_GREATSWORD)
                    .livingMotionModifier(CapabilityItem.Styles.TWO_HAND, LivingMotions.CHASE, Animations.BIPED_RUN_GREATSWORD)
                    .livingMotionModifier(CapabilityItem.Styles.OCHS, LivingMotions.IDLE, EFDGAnimations.GREATSWORD_DUAL_IDLE)
                    .livingMotionModifier(CapabilityItem.Styles.OCHS, LivingMotions.WALK, EFDGAnimations.GREATSWORD_DUAL_WALK)
                    .livingMotionModifier(CapabilityItem.Styles.OCHS, LivingMotions.RUN, EFDGAnimations.GREATSWORD_DUAL_RUN)
                    .livingMotionModifier(CapabilityItem.Styles.OCHS, LivingMotions.CHASE, EFDGAnimations.GREATSWORD_DUAL_RUN)
                    .weaponCombinationPredicator((entityPatch) ->
                    {
                        // This matches the style gate. Without the skill, two EF greatswords do
                        // not count as a combination, so the predicate and the style provider give
                        // the same answer for a player.
                        if (entityPatch instanceof PlayerPatch<?> playerPatch) {


                            boolean hasSkill = playerPatch.getSkill(EFDGRegistrySkills.DUAL_GREATSWORD) != null;
                            if (!hasSkill) {
                                return false;
                            }

                            // Only the offhand is read here; the main hand is not checked.
                            ItemStack offHand = playerPatch.getOriginal().getOffhandItem();
                            CapabilityItem offhandCap = EpicFightCapabilities.getItemStackCapability(offHand);
                            // A null capability gives false. The category is compared by identity,
                            // so an offhand of another category, including EFU_DUAL_GREATSWORD,
                            // does not pair with this one.
                            return offhandCap != null && offhandCap.getWeaponCategory() == DualGreatswordWeaponCategories.EFU_EF_GREATSWORD;
                        }
                        // A non-player entity patch is never treated as holding a combination
                        // under this variant.
                        return false;
                    });
    /**
     * This variant has no skill gate, so the helper alone decides OCHS for any entity patch. Its
     * TWO_HAND combo uses three mono greatsword autos instead of the stock pair, and the rest of
     * its setup matches the EF variant.
     */
    public static final Function<Item, CapabilityItem.Builder<?>> EFU_DUAL_GREATSWORD = (item) ->
            WeaponCapability.builder()
                    .category(DualGreatswordWeaponCategories.EFU_DUAL_GREATSWORD)
                    .collider(ColliderPreset.GREATSWORD)
                    .styleProvider((entityPatch) ->
                            StyleBuilderHelper.getStyleFromDualHolding(
                                    entityPatch,
                                    CapabilityItem.Styles.TWO_HAND,
                                    CapabilityItem.Styles.OCHS,
                                    DualGreatswordWeaponCategories.EFU_DUAL_GREATSWORD))
                    .newStyleCombo(CapabilityItem.Styles.TWO_HAND,
                            EFDGAnimations.MONO_GREATSWORD_AUTO1, EFDGAnimations.MONO_GREATSWORD_AUTO2, EFDGAnimations.MONO_GREATSWORD_AUTO3, Animations.GREATSWORD_DASH, Animations.GREATSWORD_AIR_SLASH)
                    .newStyleCombo(CapabilityItem.Styles.OCHS, EFDGAnimations.GREAT_SWORD_DUAL_AUTO_1, EFDGAnimations.GREAT_SWORD_DUAL_AUTO_2, EFDGAnimations.GREAT_SWORD_DUAL_AUTO_3, EFDGAnimations.GREAT_SWORD_DUAL_AUTO_4, EFDGAnimations.GREAT_SWORD_DUAL_DASH, EFDGAnimations.GREAT_SWORD_DUAL_AIR_SLASH)
                    .hitSound(EpicFightSounds.BLADE_HIT.get())
                    .swingSound(EpicFightSounds.WHOOSH_BIG.get())
                    .innateSkill(CapabilityItem.Styles.TWO_HAND, (itemStack) -> EpicFightSkills.STEEL_WHIRLWIND)
                    .innateSkill(CapabilityItem.Styles.OCHS, (itemStack) -> EFDGRegistrySkills.EARTHQUAKE)
                    .livingMotionModifier(CapabilityItem.Styles.TWO_HAND, LivingMotions.BLOCK, Animations.GREATSWORD_GUARD)
                    .livingMotionModifier(CapabilityItem.Styles.OCHS, LivingMotions.BLOCK, Animations.SWORD_DUAL_GUARD)
                    .livingMotionModifier(CapabilityItem.Styles.TWO_HAND, LivingMotions.IDLE, Animations.BIPED_HOLD_GREATSWORD)
                    .livingMotionModifier(CapabilityItem.Styles.TWO_HAND, LivingMotions.WALK, Animations.BIPED_WALK_GREATSWORD)
                    .livingMotionModifier(CapabilityItem.Styles.TWO_HAND, LivingMotions.RUN, Animations.BIPED_RUN_GREATSWORD)
                    .livingMotionModifier(CapabilityItem.Styles.TWO_HAND, LivingMotions.CHASE, Animations.BIPED_RUN_GREATSWORD)
                    .livingMotionModifier(CapabilityItem.Styles.OCHS, LivingMotions.IDLE, EFDGAnimations.GREATSWORD_DUAL_IDLE)
                    .livingMotionModifier(CapabilityItem.Styles.OCHS, LivingMotions.WALK, EFDGAnimations.GREATSWORD_DUAL_WALK)
                    .livingMotionModifier(CapabilityItem.Styles.OCHS, LivingMotions.RUN, EFDGAnimations.GREATSWORD_DUAL_RUN)
                    .livingMotionModifier(CapabilityItem.Styles.OCHS, LivingMotions.CHASE, EFDGAnimations.GREATSWORD_DUAL_RUN)
                    .weaponCombinationPredicator((entityPatch) ->
                    {
                        // getOriginal is called on any entity patch here, not only on players.
                        ItemStack offhandStack = entityPatch.getOriginal().getOffhandItem();
                        // An empty offhand returns false before the capability lookup is made.
                        if (offhandStack.isEmpty()) {
                            return false;
                        }
                        CapabilityItem cap = EpicFightCapabilities.getItemStackCapability(offhandStack);
                        // A null capability gives false. Only an offhand whose category is
                        // EFU_DUAL_GREATSWORD forms a combination.
                        return cap != null && cap.getWeaponCategory() == DualGreatswordWeaponCategories.EFU_DUAL_GREATSWORD;
                    });
}

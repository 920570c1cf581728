// Stand-in for Epic Fight.
package yesman.epicfight.gameasset;

import net.minecraft.world.*;
import yesman.epicfight.api.animation.AnimationManager.*;
import yesman.epicfight.api.animation.*;
import yesman.epicfight.api.animation.property.*;
import yesman.epicfight.api.animation.types.*;
import yesman.epicfight.api.utils.math.*;

public class Animations {
    public static AnimationAccessor<ComboAttackAnimation> GREATSWORD_AUTO1, GREATSWORD_AUTO2, GREATSWORD_DASH, GREATSWORD_AIR_SLASH;
    public static AnimationAccessor<StaticAnimation> BIPED_HOLD_GREATSWORD, BIPED_WALK_GREATSWORD, BIPED_RUN_GREATSWORD, GREATSWORD_GUARD, SWORD_DUAL_GUARD,
            GREATSWORD_GUARD_HIT, GREATSWORD_GUARD_BREAK, SWORD_DUAL_GUARD_HIT, SWORD_GUARD_ACTIVE_HIT2, SWORD_GUARD_ACTIVE_HIT3, BIPED_COMMON_NEUTRALIZED;
    public static void build(AnimationBuilder builder) {
        GREATSWORD_AUTO1 = attack(builder, "greatsword_auto1");
        GREATSWORD_AUTO2 = attack(builder, "greatsword_auto2");
        GREATSWORD_DASH = attack(builder, "greatsword_dash");
        GREATSWORD_AIR_SLASH = attack(builder, "greatsword_airslash");
        BIPED_HOLD_GREATSWORD = motion(builder, "hold_greatsword");
        BIPED_WALK_GREATSWORD = motion(builder, "walk_greatsword");
        BIPED_RUN_GREATSWORD = motion(builder, "run_greatsword");
        GREATSWORD_GUARD = motion(builder, "greatsword_guard");
        SWORD_DUAL_GUARD = motion(builder, "sword_dual_guard");
        GREATSWORD_GUARD_HIT = motion(builder, "greatsword_guard_hit");
        GREATSWORD_GUARD_BREAK = motion(builder, "greatsword_guard_break");
        SWORD_DUAL_GUARD_HIT = motion(builder, "sword_dual_guard_hit");
        SWORD_GUARD_ACTIVE_HIT2 = motion(builder, "sword_guard_active_hit2");
        SWORD_GUARD_ACTIVE_HIT3 = motion(builder, "sword_guard_active_hit3");
        BIPED_COMMON_NEUTRALIZED = motion(builder, "common_neutralized");
    }
    private static AnimationAccessor<ComboAttackAnimation> attack(AnimationBuilder builder, String id) {
        // Each attack gets one main-hand phase with fixed timings and no colliders, whereas Epic
        // Fight defines its greatsword attacks with their own phases and colliders.
        return builder.nextAccessor("biped/" + id, accessor -> new ComboAttackAnimation(0.1F, accessor, Armatures.BIPED, new AttackAnimation.Phase(0.0F, 0.2F, 0.3F, 0.5F, 1.0F, 1.0F, InteractionHand.MAIN_HAND)));
    }
    /**
     * Every motion, guard hits included, is a looping StaticAnimation here, whereas Epic Fight
     * builds its hit and break reactions as non-looping animation types.
     */
    private static AnimationAccessor<StaticAnimation> motion(AnimationBuilder builder, String id) { return builder.nextAccessor("biped/" + id, accessor -> new StaticAnimation(true, accessor, Armatures.BIPED)); }
    public static class ReusableSources {
        // The cracks in the ground are the renderer's work, which this stand-in has not.
        public static final AnimationEvent.E4<Vec3f, Joint, Double, Float> FRACTURE_GROUND_SIMPLE = (entitypatch, animation, params) -> { };
    }
}

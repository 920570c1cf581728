// Stand-in for Epic Fight.
package yesman.epicfight.api.animation.types;

import yesman.epicfight.api.animation.AnimationManager.AnimationAccessor;
import yesman.epicfight.api.asset.*;

public class ComboAttackAnimation extends AttackAnimation {
    public ComboAttackAnimation(float transitionTime, AnimationAccessor<?> accessor, AssetAccessor<?> armature, Phase... phases) { super(transitionTime, accessor, armature, phases); }
}

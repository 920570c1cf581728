// Stand-in for Epic Fight.
package yesman.epicfight.api.animation.types;

import yesman.epicfight.api.animation.AnimationManager.AnimationAccessor;
import yesman.epicfight.api.asset.*;

public class DashAttackAnimation extends AttackAnimation {
    public DashAttackAnimation(float transitionTime, AnimationAccessor<?> accessor, AssetAccessor<?> armature, Phase... phases) { super(transitionTime, accessor, armature, phases); }
}

// Stand-in for Epic Fight.
package yesman.epicfight.api.animation.types;

import yesman.epicfight.api.animation.AnimationManager.AnimationAccessor;
import yesman.epicfight.api.asset.*;

public class MovementAnimation extends StaticAnimation {
    public MovementAnimation(boolean repeatPlay, AnimationAccessor<?> accessor, AssetAccessor<?> armature) { super(repeatPlay, accessor, armature); }
}

// Stand-in for Epic Fight.
package yesman.epicfight.api.animation.types;

import java.util.*;
import net.minecraft.world.*;
import yesman.epicfight.api.animation.AnimationManager.AnimationAccessor;
import yesman.epicfight.api.animation.*;
import yesman.epicfight.api.animation.property.AnimationProperty.AttackPhaseProperty;
import yesman.epicfight.api.asset.*;
import yesman.epicfight.api.collider.*;

public class AttackAnimation extends StaticAnimation {
    public final Phase[] phases;
    /**
     * transitionTime is ignored here, unlike Epic Fight, which stores it.
     */
    public AttackAnimation(float transitionTime, AnimationAccessor<?> accessor, AssetAccessor<?> armature, Phase... phases) {
        super(false, accessor, armature);
        this.phases = phases;
    }
    public <V> AttackAnimation addProperty(AttackPhaseProperty<V> propertyType, V value) {
        for (Phase phase : phases) { phase.addProperties(Map.of(propertyType, value)); }
        return this;
    }
    public static class Phase {
        private final Map<AttackPhaseProperty<?>, Object> properties = new HashMap<>();
        /**
         * Every argument is dropped, whereas Epic Fight's phase keeps its timings, hand and
         * colliders.
         */
        public Phase(float start, float antic, float preDelay, float contact, float recovery, float end, InteractionHand hand, JointColliderPair... colliders) { }
        public void addProperties(Map<AttackPhaseProperty<?>, Object> properties) { this.properties.putAll(properties); }
        @SuppressWarnings("unchecked")
        public <V> Optional<V> getProperty(AttackPhaseProperty<V> propertyType) { return Optional.ofNullable((V) properties.get(propertyType)); }
    }
    public record JointColliderPair(Joint joint, MultiOBBCollider collider) {
        public static JointColliderPair of(Joint joint, MultiOBBCollider collider) { return new JointColliderPair(joint, collider); }
    }
}

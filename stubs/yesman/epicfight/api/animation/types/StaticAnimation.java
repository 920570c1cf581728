// Stand-in for Epic Fight.
package yesman.epicfight.api.animation.types;

import java.util.*;
import yesman.epicfight.api.animation.AnimationManager.AnimationAccessor;
import yesman.epicfight.api.animation.property.*;
import yesman.epicfight.api.animation.property.AnimationProperty.StaticAnimationProperty;
import yesman.epicfight.api.asset.*;
import yesman.epicfight.world.capabilities.entitypatch.*;

@SuppressWarnings("unchecked")
public class StaticAnimation {
    private final AnimationAccessor<?> accessor;
    private final Map<Object, Object> properties = new HashMap<>();
    private final List<AnimationEvent> events = new ArrayList<>();
    /**
     * repeatPlay and armature are ignored, whereas Epic Fight keeps both.
     */
    public StaticAnimation(boolean repeatPlay, AnimationAccessor<?> accessor, AssetAccessor<?> armature) { this.accessor = accessor; }
    public <V, A extends StaticAnimation> A addProperty(StaticAnimationProperty<V> propertyType, V value) { properties.put(propertyType, value); return (A) this; }
    public <V> Optional<V> getProperty(StaticAnimationProperty<V> propertyType) { return Optional.ofNullable((V) properties.get(propertyType)); }
    public <T, A extends StaticAnimation> A addState(EntityState.StateFactor<T> stateFactor, T value) { properties.put(stateFactor, value); return (A) this; }
    public <T> T getState(EntityState.StateFactor<T> stateFactor) { return (T) properties.get(stateFactor); }
    public <A extends StaticAnimation> A addEvents(AnimationEvent... events) { this.events.addAll(List.of(events)); return (A) this; }
    public void tick(LivingEntityPatch<?> entitypatch, float prevElapsedTime, float elapsedTime) { events.forEach(event -> event.execute(entitypatch, accessor, prevElapsedTime, elapsedTime)); }
    public float getPlaySpeed(LivingEntityPatch<?> entitypatch, float prevElapsedTime, float elapsedTime) { return getProperty(StaticAnimationProperty.PLAY_SPEED_MODIFIER).map(modifier -> modifier.modify(this, entitypatch, 1.0F, prevElapsedTime, elapsedTime)).orElse(1.0F); }
}

// Stand-in for Epic Fight.
package yesman.epicfight.api.animation.property;

import java.util.function.*;
import yesman.epicfight.api.animation.AnimationManager.AnimationAccessor;
import yesman.epicfight.world.capabilities.entitypatch.*;

public class AnimationEvent {
    private final Side side;
    private final Event<?, ?, ?, ?> event;
    private final BiPredicate<Float, Float> condition;
    private AnimationParameters<?, ?, ?, ?> params;
    private AnimationEvent(Side side, Event<?, ?, ?, ?> event, BiPredicate<Float, Float> condition) { this.side = side; this.event = event; this.condition = condition; }
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void execute(LivingEntityPatch<?> entitypatch, AnimationAccessor<?> animation, float prevElapsed, float elapsed) {
        if (entitypatch.getOriginal().level().isClientSide == (side == Side.CLIENT) && condition.test(prevElapsed, elapsed)) { ((Event) event).fire(entitypatch, animation, params); }
    }
    public <A, B, C, D> AnimationEvent params(A first, B second, C third, D fourth) { params = new AnimationParameters<>(first, second, third, fourth); return this; }
    public static class InTimeEvent {
        public static AnimationEvent create(float time, Event<?, ?, ?, ?> event, Side side) { return new AnimationEvent(side, event, (prevElapsed, elapsed) -> time >= prevElapsed && time < elapsed); }
    }
    public static class InPeriodEvent {
        public static AnimationEvent create(float start, float end, Event<?, ?, ?, ?> event, Side side) { return new AnimationEvent(side, event, (prevElapsed, elapsed) -> start <= elapsed && end > elapsed); }
    }
    public enum Side { CLIENT, SERVER }
    public record AnimationParameters<A, B, C, D>(A first, B second, C third, D fourth) { }
    public interface Event<A, B, C, D> {
        void fire(LivingEntityPatch<?> entitypatch, AnimationAccessor<?> animation, AnimationParameters<A, B, C, D> params);
    }
    public interface E4<A, B, C, D> extends Event<A, B, C, D> { }
}

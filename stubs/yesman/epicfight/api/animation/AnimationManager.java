// Stand-in for Epic Fight.
package yesman.epicfight.api.animation;

import java.util.*;
import java.util.function.*;
import net.minecraft.resources.*;
import net.neoforged.bus.api.*;
import yesman.epicfight.*;
import yesman.epicfight.api.animation.types.*;
import yesman.epicfight.api.asset.*;
import yesman.epicfight.gameasset.*;

public class AnimationManager {
    private static final List<AnimationAccessor<?>> ANIMATIONS = new ArrayList<>();
    public static void registerAnimations(IEventBus modBus) {
        AnimationRegistryEvent event = new AnimationRegistryEvent();
        event.newBuilder(EpicFight.MODID, Animations::build);
        modBus.post(event);
        event.builders.forEach((namespace, task) -> task.accept(new AnimationBuilder(namespace)));
    }
    public static List<AnimationAccessor<?>> getAnimations(Predicate<AnimationAccessor<?>> filter) { return ANIMATIONS.stream().filter(filter).toList(); }
    public interface AnimationAccessor<A extends StaticAnimation> extends AssetAccessor<A> {
        ResourceLocation registryName();
    }
    private static class Accessor<A extends StaticAnimation> implements AnimationAccessor<A> {
        private final ResourceLocation registryName;
        private A animation;
        private Accessor(ResourceLocation registryName) { this.registryName = registryName; }
        @Override public A get() { return animation; }
        @Override public ResourceLocation registryName() { return registryName; }
    }
    public static class AnimationRegistryEvent extends Event {
        private final Map<String, Consumer<AnimationBuilder>> builders = new LinkedHashMap<>();
        public void newBuilder(String namespace, Consumer<AnimationBuilder> build) { builders.put(namespace, build); }
    }
    public record AnimationBuilder(String namespace) {
        public <T extends StaticAnimation> AnimationAccessor<T> nextAccessor(String id, Function<AnimationAccessor<T>, T> onLoad) {
            Accessor<T> accessor = new Accessor<>(ResourceLocation.fromNamespaceAndPath(namespace, id));
            accessor.animation = onLoad.apply(accessor);
            ANIMATIONS.add(accessor);
            return accessor;
        }
    }
}

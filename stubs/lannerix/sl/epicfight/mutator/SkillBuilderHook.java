// Replaces the SLM Epic Fight library.
package lannerix.sl.epicfight.mutator;

import java.util.*;
import java.util.function.*;
import net.minecraft.resources.*;
import net.neoforged.neoforge.registries.*;
import yesman.epicfight.skill.*;

public class SkillBuilderHook {
    private static final Map<ResourceLocation, List<Consumer<?>>> MUTATORS = new HashMap<>();
    public static <B extends SkillBuilder<?>> void register(DeferredHolder<Skill, ?> skill, Consumer<B> mutator) { MUTATORS.computeIfAbsent(skill.getId(), id -> new ArrayList<>()).add(mutator); }
    @SuppressWarnings("unchecked")
    public static void apply(ResourceLocation skill, SkillBuilder<?> builder) { MUTATORS.getOrDefault(skill, List.of()).forEach(mutator -> ((Consumer<SkillBuilder<?>>) mutator).accept(builder)); }
}

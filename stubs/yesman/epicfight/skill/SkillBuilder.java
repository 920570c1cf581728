// Stand-in for Epic Fight.
package yesman.epicfight.skill;

import java.util.function.*;
import lannerix.sl.epicfight.mutator.*;
import net.minecraft.resources.*;

public class SkillBuilder<B extends SkillBuilder<?>> {
    private final Function<B, ? extends Skill> constructor;
    ResourceLocation registryName;
    public SkillBuilder(Function<B, ? extends Skill> constructor) { this.constructor = constructor; }
    @SuppressWarnings("unchecked")
    public <T extends Skill> T build(ResourceLocation key) { registryName = key; SkillBuilderHook.apply(key, this); return (T) constructor.apply((B) this); }
}

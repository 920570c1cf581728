// Replaces the SLM Epic Fight library.
package lannerix.sl.epicfight.mutator;

import java.util.*;
import java.util.function.*;
import net.minecraft.core.*;
import net.minecraft.resources.*;
import yesman.epicfight.skill.*;

public class SkillDropEntityHook {
    private static final List<Consumer<Map<ResourceLocation, List<Holder<Skill>>>>> CONSUMERS = new ArrayList<>();
    public static void register(Consumer<Map<ResourceLocation, List<Holder<Skill>>>> consumer) { CONSUMERS.add(consumer); }
    public static void apply(Map<ResourceLocation, List<Holder<Skill>>> pools) { CONSUMERS.forEach(consumer -> consumer.accept(pools)); }
}

/*
 * Adds the dual greatsword skill to each list in a drop pool map; the lists must be mutable, and
 * repeat calls add it again.
 */
package lannerix.efdg.registry;

import java.util.List;
import java.util.Map;

import net.minecraft.core.Holder;
import net.minecraft.resources.ResourceLocation;

import yesman.epicfight.skill.Skill;

public class EFDGRegistryDropPool {

    public static void addSkillDropPool(Map<ResourceLocation, List<Holder<Skill>>> pool) {
        pool.values().forEach(skills -> skills.add(EFDGRegistrySkills.DUAL_GREATSWORD));
    }
}

// Stand-in for Epic Fight.
package yesman.epicfight.world.capabilities.entitypatch.player;

import java.util.*;
import net.minecraft.core.*;
import net.minecraft.world.entity.player.*;
import yesman.epicfight.skill.*;
import yesman.epicfight.world.capabilities.entitypatch.*;

public class PlayerPatch<T extends Player> extends LivingEntityPatch<T> {
    private final Set<Skill> skills = new HashSet<>();
    public PlayerPatch(T original) { super(original); }
    public void learnSkill(Skill skill) { skills.add(skill); }
    public Skill getSkill(Holder<Skill> skill) { return skills.contains(skill.value()) ? skill.value() : null; }
}

// Stand-in for Epic Fight.
package yesman.epicfight.skill;

import net.minecraft.resources.*;

public class Skill {
    private final ResourceLocation registryName;
    public Skill(SkillBuilder<?> builder) { this.registryName = builder.registryName; }
    public ResourceLocation getRegistryName() { return registryName; }
    public ResourceLocation getSkillTexture() { return ResourceLocation.fromNamespaceAndPath(registryName.getNamespace(), "textures/gui/skills/" + registryName.getPath() + ".png"); }
}

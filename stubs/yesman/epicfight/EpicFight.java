// Stand-in for Epic Fight.
package yesman.epicfight;

import net.minecraft.resources.*;

public class EpicFight {
    public static final String MODID = "epicfight";
    public static ResourceLocation identifier(String path) { return ResourceLocation.fromNamespaceAndPath(MODID, path); }
}

// Replaces the SLM Epic Fight library.
package lannerix.sl.epicfight;

import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.world.item.*;

public class SLMEpicFightTab {
    public static final ResourceKey<CreativeModeTab> TAB_KEY = ResourceKey.create(Registries.CREATIVE_MODE_TAB, ResourceLocation.fromNamespaceAndPath("slm_epicfight", "epicfight"));
}

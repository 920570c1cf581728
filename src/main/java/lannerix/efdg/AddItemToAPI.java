/*
 * Adds the dual great sword to the creative tab keyed by SLMEpicFightTab.TAB_KEY, and the tab-key
 * check keeps it out of every other tab being built.
 */
package lannerix.efdg;

import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.neoforge.event.BuildCreativeModeTabContentsEvent;

import lannerix.efdg.registry.EFDGRegistryItems;
import lannerix.sl.epicfight.SLMEpicFightTab;

public class AddItemToAPI {
    @SubscribeEvent
    public static void buildTabContentsVanilla(BuildCreativeModeTabContentsEvent tabData) {
        if (tabData.getTabKey().equals(SLMEpicFightTab.TAB_KEY)) {
            tabData.accept(EFDGRegistryItems.DUAL_GREAT_SWORD.get());
        }
    }
}

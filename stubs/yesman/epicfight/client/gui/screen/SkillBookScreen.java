// Stand-in for Epic Fight.
package yesman.epicfight.client.gui.screen;

import java.util.*;
import lannerix.sl.epicfight.mutator.*;
import net.minecraft.world.item.*;
import yesman.epicfight.world.capabilities.item.*;

public class SkillBookScreen {
    public static final Map<WeaponCategory, ItemStack> WEAPON_CATEGORY_ICONS = new HashMap<>();
    public static void registerIconItems() { WeaponCategoryIconHook.apply(WEAPON_CATEGORY_ICONS); }
}

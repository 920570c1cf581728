/*
 * Declares the efdg item register and one item, dual_great_sword, which stacks to one; the item is
 * created only once the register is bound to its event bus and registration runs.
 */
package lannerix.efdg.registry;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.item.Item;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class EFDGRegistryItems {
    public static final DeferredRegister<Item> REGISTRY = DeferredRegister.create(Registries.ITEM, "efdg");

    public static final DeferredHolder<Item, Item> DUAL_GREAT_SWORD = REGISTRY.register("dual_great_sword", key -> new Item(new Item.Properties().stacksTo(1)));

}

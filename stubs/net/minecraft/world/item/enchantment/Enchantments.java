// Stand-in for Minecraft.
package net.minecraft.world.item.enchantment;

import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;

public class Enchantments {
    /**
     * This stub registers the fire aspect enchantment when the class loads, unlike Minecraft,
     * where enchantments come from data packs.
     */
    public static final ResourceKey<Enchantment> FIRE_ASPECT = ResourceKey.create(Registries.ENCHANTMENT, ResourceLocation.withDefaultNamespace("fire_aspect"));
    static { Registry.register(Registry.of(Registries.ENCHANTMENT), FIRE_ASPECT.location(), new Enchantment()); }
}

// Stand-in for Epic Fight.
package yesman.epicfight.world.capabilities;

import java.io.*;
import com.google.gson.*;
import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.world.item.*;
import yesman.epicfight.world.capabilities.item.*;

public class EpicFightCapabilities {
    public static CapabilityItem getItemStackCapability(ItemStack stack) {
        ResourceLocation id = stack.isEmpty() ? null : Registry.of(Registries.ITEM).getKey(stack.getItem());
        InputStream data = id == null ? null : EpicFightCapabilities.class.getResourceAsStream("/data/" + id.getNamespace() + "/capabilities/weapons/" + id.getPath() + ".json");
        // Items without a weapon file give null here, whereas Epic Fight returns its empty
        // capability.
        if (data == null) { return null; }
        try (InputStreamReader reader = new InputStreamReader(data)) {
            String type = JsonParser.parseReader(reader).getAsJsonObject().get("type").getAsString();
            return WeaponTypeReloadListener.getOrThrow(ResourceLocation.parse(type)).apply(stack.getItem()).build();
        } catch (IOException e) { throw new UncheckedIOException(e); }
    }
}

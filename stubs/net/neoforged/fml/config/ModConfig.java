// Stand-in for NeoForge.
package net.neoforged.fml.config;

import net.neoforged.neoforge.common.*;

public record ModConfig(Type type, ModConfigSpec spec, String fileName) {
    public enum Type { COMMON }
}

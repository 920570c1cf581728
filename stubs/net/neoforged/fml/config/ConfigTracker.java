// Stand-in for NeoForge.
package net.neoforged.fml.config;

import java.nio.file.*;
import java.util.*;
import com.electronwill.nightconfig.core.file.*;
import com.electronwill.nightconfig.toml.*;

public class ConfigTracker {
    public static final ConfigTracker INSTANCE = new ConfigTracker();
    private final List<ModConfig> configs = new ArrayList<>();
    public void trackConfig(ModConfig config) { configs.add(config); }
    public void loadConfigs(ModConfig.Type type, Path configBasePath) {
        for (ModConfig config : configs) {
            Path file = configBasePath.resolve(config.fileName());
            if (config.type() != type) { continue; }
            file.getParent().toFile().mkdirs();
            // This stub loads each file once, unlike NeoForge, which also reloads configs when
            // their files change.
            try (CommentedFileConfig data = CommentedFileConfig.builder(file, TomlFormat.instance()).sync().build()) {
                if (Files.exists(file)) { data.load(); }
                config.spec().acceptConfig(data);
                data.save();
            }
        }
    }
}

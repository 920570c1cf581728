// Stand-in for NeoForge.
package net.neoforged.neoforge.common;

import java.util.*;
import com.electronwill.nightconfig.core.*;

public class ModConfigSpec {
    private final List<BooleanValue> values;
    private ModConfigSpec(List<BooleanValue> values) { this.values = values; }
    public void acceptConfig(CommentedConfig config) {
        for (BooleanValue value : values) {
            if (!config.contains(value.path)) { config.set(value.path, value.defaultValue); }
            config.setComment(value.path, " " + value.comment);
            value.value = config.get(value.path);
        }
    }
    public static class Builder {
        private final List<String> path = new ArrayList<>();
        private final List<BooleanValue> values = new ArrayList<>();
        private String comment;
        public Builder push(String name) { path.add(name); return this; }
        public Builder pop() { path.remove(path.size() - 1); return this; }
        public Builder comment(String comment) { this.comment = comment; return this; }
        public BooleanValue define(String key, boolean defaultValue) {
            List<String> valuePath = new ArrayList<>(path);
            valuePath.add(key);
            BooleanValue value = new BooleanValue(valuePath, defaultValue, comment);
            values.add(value);
            comment = null;
            return value;
        }
        public ModConfigSpec build() { return new ModConfigSpec(values); }
    }
    public static class BooleanValue {
        private final List<String> path;
        private final boolean defaultValue;
        private final String comment;
        private Boolean value;
        private BooleanValue(List<String> path, boolean defaultValue, String comment) { this.path = path; this.defaultValue = defaultValue; this.comment = comment; }
        /**
         * Gives null before acceptConfig has run, unlike NeoForge, which throws when the config is
         * not loaded.
         */
        public Boolean get() { return value; }
    }
}

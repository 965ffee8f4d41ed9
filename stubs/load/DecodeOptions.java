// Stand-in for the Glide-like options bag: values by key, falling back to the key's default.
package load;

import java.util.HashMap;

public final class DecodeOptions {
    private final HashMap<OptionKey, Object> values = new HashMap<>();

    public Object get(OptionKey key) {
        Object value = values.get(key);
        return value != null ? value : key.defaultValue;
    }

    public DecodeOptions set(OptionKey key, Object value) {
        values.put(key, value);
        return this;
    }
}

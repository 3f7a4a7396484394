package unnamed;

import java.util.HashMap;

/** A key-value map answering a default for missing keys. */
public class KeyValueStore {
    public final HashMap<String, Object> values = new HashMap<>();

    public Object getValue(String key, Object defaultValue) {
        Object value = values.get(key);
        return value != null ? value : defaultValue;
    }
}

package unnamed;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** The process-wide registry that registrations go to; get() gives its entries. */
public final class GlobalRegistry {
    public static final GlobalRegistry INSTANCE = new GlobalRegistry();
    private final Map<String, Object> entries = new ConcurrentHashMap<>();

    public Map<String, Object> get() {
        return entries;
    }
}

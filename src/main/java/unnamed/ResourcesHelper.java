package unnamed;

import android.util.TypedValue;

/** Per-thread scratch value for resource lookups. */
public final class ResourcesHelper {
    public static final ThreadLocal<TypedValue> TEMP_VALUE = ThreadLocal.withInitial(TypedValue::new);
}

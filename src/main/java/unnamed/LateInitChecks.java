/*
 * Throws Kotlin's UninitializedPropertyAccessException with the property's name, for a lateinit
 * property read before it was set.
 */
package unnamed;

import kotlin.UninitializedPropertyAccessException;

/** Kotlin lateinit checks. */
public final class LateInitChecks {
    public static void throwUninitialized(String propertyName) {
        throw new UninitializedPropertyAccessException("lateinit property " + propertyName + " has not been initialized");
    }
}

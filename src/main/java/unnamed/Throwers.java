/*
 * Helpers that always end by throwing, one of them a checked exception the compiler does not see.
 */
package unnamed;

import java.security.GeneralSecurityException;

/** Throwing helpers; they never return. */
public final class Throwers {
    public static void throwWithValue(Object value, String message) {
        // The message is joined directly to the value with no separator, e.g. "bad size: " and 5
        // give "bad size: 5".
        throw new IllegalArgumentException(message + value);
    }

    /** Throws GeneralSecurityException without declaring it. */
    public static void throwMessage(String message) {
        // Passing RuntimeException as T makes sneaky's throws clause unchecked, so callers need
        // not catch GeneralSecurityException.
        Throwers.<RuntimeException>sneaky(new GeneralSecurityException(message));
    }

    @SuppressWarnings("unchecked")
    static <T extends Throwable> void sneaky(Throwable thrown) throws T {
        // Generics are erased, so this cast never fails at runtime and the original throwable
        // propagates unchanged.
        throw (T) thrown;
    }
}

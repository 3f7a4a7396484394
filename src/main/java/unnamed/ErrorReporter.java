package unnamed;

import android.util.Log;

/** Logs an error that is not thrown. */
public final class ErrorReporter {
    public static void report(String message) {
        Log.e("ErrorReporter", message);
    }

    /** Throws IllegalArgumentException with message followed by value. */
    public static void reportWrongValue(Object value, String message) {
        throw new IllegalArgumentException(message + value);
    }

    /** Throws GeneralSecurityException without declaring it. */
    public static void reportSecurityError(String message) {
        Throwers.sneaky(new java.security.GeneralSecurityException(message));
    }
}

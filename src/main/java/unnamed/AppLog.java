/*
 * Writes error and info messages to Logcat, all under the single tag "Launcher".
 */
package unnamed;

import android.util.Log;

/** The app's log. */
public final class AppLog {
    private static final String TAG = "Launcher";

    public static void error(String message) {
        Log.e(TAG, message);
    }

    public static void info(String message) {
        Log.i(TAG, message);
    }
}

package unnamed;

/** Fonts of the app; configUrl lists the fonts that can be downloaded. */
public final class TypefaceCache {
    public static String configUrl;

    /** Logs a task failure under the task's tag. */
    public static void log(String tag, Throwable t) {
        android.util.Log.e(tag, "Task failed", t);
    }
}

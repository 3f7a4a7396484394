package unnamed;

/** Receives the styles loaded for its host (a FreeStyleSelectStyleActivity) through TaskRunnable3 11. */
public class StyleLoadCallback {
    public final Object host;

    public StyleLoadCallback(Object host) {
        this.host = host;
    }
}

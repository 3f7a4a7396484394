package unnamed;

/** Trace section names are limited to 127 characters. */
public final class TraceLabels {
    public static String clip(String label) {
        return label.length() <= 127 ? label : label.substring(0, 127);
    }
}

package unnamed;

import java.util.HashSet;
import java.util.Set;

/** The WebView features the installed WebView reports; empty until a WebView reports some. */
public final class FeatureRegistry {
    public static final Set<String> supported = new HashSet<>();

    public static boolean isFeatureSupported(String feature) {
        return supported.contains(feature);
    }
}

package unnamed;

import java.util.Map;
import java.util.WeakHashMap;

/** The icon cache of each live launcher, dropped with the launcher. */
public final class LauncherRegistry {
    public static final Map instances = new WeakHashMap();
}

package unnamed;

/** Per-launcher icon cache entry kept in LauncherRegistry. */
public class LauncherIconCache {
}

package unnamed;

/** Holds the dock and the app lists. */
public interface ShortcutAware {
}

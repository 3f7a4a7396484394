package unnamed;

/** Knows the applied theme. */
public interface ThemeAware {
}

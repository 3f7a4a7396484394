package unnamed;

/** Gives the application context. */
public interface ContextHolder {
}

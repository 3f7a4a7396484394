package unnamed;

/** Binds a finished result to its view. */
public interface ViewBinder {
    void bind(ResultHolder holder);
}

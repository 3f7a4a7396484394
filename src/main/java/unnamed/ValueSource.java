package unnamed;

/**
 * Hands out a held value ready to read. By default the source is its own value and has nothing to
 * release.
 */
public interface ValueSource {
    default Object getBuffer() {
        return this;
    }

    default void reset() {
    }
}

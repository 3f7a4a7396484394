package unnamed;

/** Receives data loaded in the background, or the error that stopped the load. */
public interface DataCallback {
    default void onData(Object data) {
    }

    default void onError(Throwable t) {
    }
}

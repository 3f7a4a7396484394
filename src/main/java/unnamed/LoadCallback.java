package unnamed;

/** Completion callback of a load. */
public interface LoadCallback {
    void onSuccess();

    void onError(Throwable e);
}

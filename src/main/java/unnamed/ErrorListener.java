package unnamed;

/** Told whether an operation succeeded or failed. */
public interface ErrorListener {
    void onSuccess();

    void onError(Throwable t);
}

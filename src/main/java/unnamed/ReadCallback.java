package unnamed;

/** Told how a queued read of the upload pipe ended. */
public interface ReadCallback {
    void onResult(ReadResult result);
}

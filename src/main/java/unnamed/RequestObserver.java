package unnamed;

/** Told when an HTTP request has finished. */
public interface RequestObserver {
    void onRequestFinished(HttpResponseInfo info);
}

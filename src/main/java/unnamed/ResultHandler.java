package unnamed;

/** Receives the outcome of an action. */
public interface ResultHandler {
    void onSuccess(Object result);

    void onError(Throwable error);
}

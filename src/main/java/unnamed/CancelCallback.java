package unnamed;

/** Told the cause when a job is cancelled. */
public interface CancelCallback {
    void invoke(Throwable cause);
}

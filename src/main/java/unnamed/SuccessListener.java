package unnamed;

/** Told that an operation succeeded. */
public interface SuccessListener {
    void onSuccess();
}

package unnamed;

/** A callback taking and returning nothing. */
public interface VoidCallback {
    void invoke();
}

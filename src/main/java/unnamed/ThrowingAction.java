package unnamed;

/** An action that may throw anything. */
public interface ThrowingAction {
    void invoke() throws Throwable;
}

package unnamed;

/** A failure carried as an unchecked exception. */
public class WrappedFailure extends RuntimeException {
    public WrappedFailure(Throwable cause) {
        super(cause);
    }
}

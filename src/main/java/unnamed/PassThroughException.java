package unnamed;

/** An error a renderer lets through unchanged and does not count as a failed trace. */
public class PassThroughException extends RuntimeException {
    public PassThroughException(String message) {
        super(message);
    }
}

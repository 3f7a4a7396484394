package unnamed;

/** A message misses required fields (UninitializedMessageException). */
public class UninitializedException extends RuntimeException {
    public UninitializedException() {
        super("Message was missing required fields.");
    }
}

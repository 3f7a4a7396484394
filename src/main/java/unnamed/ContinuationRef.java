package unnamed;

/** The continuation a coroutine action resumes. */
public interface ContinuationRef {
}

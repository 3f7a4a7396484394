package unnamed;

/** A suspended computation's rest, resumed with a result. */
public interface Continuation extends ResumeTarget {
}

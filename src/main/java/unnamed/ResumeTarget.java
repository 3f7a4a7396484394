package unnamed;

/** Something waiting for a result (a value or a Result failure box). */
public interface ResumeTarget {
    void resumeWith(Object result);
}

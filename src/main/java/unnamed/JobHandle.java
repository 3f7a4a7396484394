package unnamed;

/** A job, as a cancellation exception names it. */
public interface JobHandle {
}

package unnamed;

/** Wraps a job state that is itself incomplete, so it is not taken for the job's own state. */
public final class IncompleteStateBox {
    public final Object state;

    public IncompleteStateBox(Object state) {
        this.state = state;
    }
}

package unnamed;

/** A handler node registered on a job: told when the job starts cancelling. */
public abstract class CompletionNode {
    public JobBase job;

    public final JobBase job() {
        return job;
    }

    /** Whether the node also runs when the job completes without cancelling. */
    public abstract boolean shouldHandleCancel();

    public abstract void onCancelled(Throwable cause);
}

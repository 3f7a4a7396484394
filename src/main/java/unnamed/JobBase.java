package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

/** A job's state: the result value, a FailedState, or an IncompleteStateBox while it runs. */
public class JobBase {
    public volatile Object state;

    public static final AtomicReferenceFieldUpdater<JobBase, Object> STATE =
            AtomicReferenceFieldUpdater.newUpdater(JobBase.class, Object.class, "state");
}

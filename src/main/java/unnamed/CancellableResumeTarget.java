package unnamed;

/** Resumes its waiting continuation once; a second resume is a bug. */
public class CancellableResumeTarget implements ResumeTarget {
    public final Continuation delegate;
    private boolean resumed;

    public CancellableResumeTarget(Continuation delegate) {
        this.delegate = delegate;
    }

    @Override
    public void resumeWith(Object result) {
        if (resumed) {
            throw new IllegalStateException("Already resumed");
        }
        resumed = true;
        delegate.resumeWith(result);
    }
}

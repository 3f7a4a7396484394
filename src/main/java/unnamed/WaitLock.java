package unnamed;

/**
 * Monitor of a hand-off between a waiting worker and the main thread: finished is set once the
 * main-thread job is done, waiting once the worker is about to wait on this lock. Both are changed
 * only by the one holding collector.
 */
public final class WaitLock {
    public volatile boolean waiting;
    public volatile boolean finished;
    public Object collector;
}

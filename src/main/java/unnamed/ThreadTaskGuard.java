package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

/** Counts the tasks still running on a thread; each finished task releases one. */
public class ThreadTaskGuard {
    public final AtomicInteger running = new AtomicInteger();

    public void taskFinished() {
        running.decrementAndGet();
    }
}

/*
 * The queue and the workerRunning flag are guarded by this object's monitor, so schedule and
 * awaitNextTask together decide whether a worker is running.
 */
package unnamed;

import java.util.ArrayDeque;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.logging.Logger;

// Runs queued tasks in order on one worker (TaskRunnable 26) at a time, started on demand.
public class TaskDispatcher {
    public static final Logger logger = Logger.getLogger(TaskDispatcher.class.getName());

    public static class Backend {
        public final Object executor;

        Backend(ThreadPoolExecutor executor) {
            this.executor = executor;
        }
    }

    public final Backend backend;
    private final ArrayDeque<QueuedTask> queue = new ArrayDeque<>();
    private boolean workerRunning;

    public TaskDispatcher(ThreadPoolExecutor executor) {
        this.backend = new Backend(executor);
    }

    /**
     * Starts a new worker only when none is running, so tasks added while one is draining simply
     * join the queue.
     */
    public synchronized void schedule(QueuedTask task) {
        queue.add(task);
        if (!workerRunning) {
            workerRunning = true;
            ((ThreadPoolExecutor) backend.executor).execute(new TaskRunnable(26, this));
        }
    }

    // Called under this dispatcher's lock; null ends the worker.
    public QueuedTask awaitNextTask() {
        QueuedTask task = queue.poll();
        // The flag is cleared only when the queue is empty; the worker ends, and the next schedule
        // starts a fresh one, so no queued task is left without a worker.
        workerRunning = task != null;
        return task;
    }

    /**
     * Runs the task body on the calling thread; any exception from it propagates to the caller.
     */
    public static void runTask(TaskDispatcher dispatcher, QueuedTask task) {
        task.body.run();
    }
}

package unnamed;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

/** Runs submitted tasks one at a time, in order, on another executor (drain loop: PostTask kind 19). */
public final class SerialExecutor implements Executor {
    public final ArrayDeque tasks = new ArrayDeque();
    public boolean running;
    public final Executor executor;
    public final Runnable drainTask = new PostTask(19, this);

    public SerialExecutor(Executor executor) {
        this.executor = executor;
    }

    @Override
    public void execute(Runnable task) {
        synchronized (tasks) {
            tasks.add(task);
            if (running) {
                return;
            }
        }
        executor.execute(drainTask);
    }
}

package unnamed;

/** Runs short tasks in the background, on BackgroundExecutor's threads. */
public final class TaskRunner {
    public static void execute(Runnable task) {
        BackgroundExecutor.execute(task);
    }
}

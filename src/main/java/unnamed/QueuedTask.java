package unnamed;

// A named piece of work queued on a TaskDispatcher.
public class QueuedTask {
    public final TaskGroup group;
    public final String name;
    public final Runnable body;

    public QueuedTask(TaskGroup group, String name, Runnable body) {
        this.group = group;
        this.name = name;
        this.body = body;
    }
}

package unnamed;

// A named group of queued tasks, used in log lines.
public class TaskGroup {
    public final String name;

    public TaskGroup(String name) {
        this.name = name;
    }
}

package unnamed;

/** A task run by a host; handleFailure says whether a failure was dealt with. */
public abstract class BaseTask {
    public final TaskHost host;
    public final boolean preserveCause;
    public final String logger = getClass().getSimpleName();

    public BaseTask(TaskHost host, boolean preserveCause) {
        this.host = host;
        this.preserveCause = preserveCause;
    }

    public abstract boolean handleFailure(Throwable t);
}

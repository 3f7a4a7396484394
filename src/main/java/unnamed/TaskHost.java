package unnamed;

/** Runs BaseTasks. */
public interface TaskHost {
}

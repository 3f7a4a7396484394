package unnamed;

/** A VoidCallback run when a job has finished. */
public interface DoneCallback extends VoidCallback {
}

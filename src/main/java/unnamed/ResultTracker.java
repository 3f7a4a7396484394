package unnamed;

/** Tracks the pending results of remote calls. */
public class ResultTracker {
}

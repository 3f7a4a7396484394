package unnamed;

/** A session a TaskFactory builds. */
public class Session {
}

package unnamed;

/** What a TaskFactory builds a Session from. */
public class SessionParams {
}

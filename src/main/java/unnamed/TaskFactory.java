/*
 * Declares the single factory step that builds a Session from its SessionParams.
 */
package unnamed;

public abstract class TaskFactory {
    public abstract Session createSession(SessionParams params);
}

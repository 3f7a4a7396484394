/*
 * Delivers one connection event: when run, it passes the stored action and event code, with the
 * manager's current active connection, to the manager's listener.
 */
package unnamed;

// Tells the manager's listener about an event on the active connection.
public class ConnectionEventTask implements Runnable {
    private final ConnectionManager manager;
    private final ConnectionAction action;
    private final int event;

    public ConnectionEventTask(ConnectionManager manager, ConnectionAction action, int event) {
        this.manager = manager;
        this.action = action;
        this.event = event;
    }

    @Override
    public void run() {
        // The listener is read when the task runs, and a null listener drops the event.
        ConnectionManager.Listener listener = manager.listener;
        if (listener != null) {
            listener.onConnectionEvent(action, event, manager.activeConnection);
        }
    }
}

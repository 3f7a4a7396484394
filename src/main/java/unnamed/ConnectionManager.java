package unnamed;

import android.util.Log;

import java.util.concurrent.Executor;

// Holds the active and pending connection and runs connection events on its executor.
public class ConnectionManager {
    public interface Listener {
        void onConnectionEvent(ConnectionAction action, int event, Object connection);
    }

    public Object activeConnection;
    public Object pendingConnection;
    public Listener listener;
    private final Executor executor;

    public ConnectionManager(Executor executor) {
        this.executor = executor;
    }

    // Promotes pendingConnection and fires the open event (TaskRunnable 6).
    public void open(Object connection) {
        pendingConnection = connection;
        new TaskRunnable(6, this).run();
    }

    public void execute(Runnable task, String name) {
        Log.d("ConnectionManager", name);
        executor.execute(task);
    }
}

/*
 * Coalesces update requests: the first one posts a task to the handler and sets updateScheduled,
 * and later requests post nothing while that flag stays true. update runs the stored action.
 */
package unnamed;

import android.os.Handler;

// Folds repeated update requests into one posted update (TaskRunnable 20).
public class DeferredUpdater {
    public boolean updateScheduled;
    private final Handler handler;
    private final Runnable action;

    public DeferredUpdater(Handler handler, Runnable action) {
        this.handler = handler;
        this.action = action;
    }

    public void requestUpdate() {
        if (!updateScheduled) {
            updateScheduled = true;
            handler.post(new TaskRunnable(20, this));
        }
    }

    public void update() {
        action.run();
    }
}

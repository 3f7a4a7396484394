// Stand-in for androidx FragmentManager (AAR-only, shrunk name a0): holds its listener list n.
package androidx.fragment.app;

import java.util.ArrayList;

public class a0 {
    public final ArrayList n = new ArrayList();
    public boolean stateSaved;

    /** noteStateNotSaved: fragment transactions are allowed again. */
    public void Q() {
        stateSaved = false;
    }

    /** FragmentManager.isLoggingEnabled: whether messages of this log level are written. */
    public static boolean K(int level) {
        return android.util.Log.isLoggable("FragmentManager", level);
    }

    /** Queued fragment transactions, run by z. */
    public final ArrayList<Runnable> pendingActions = new ArrayList<>();

    /** execPendingActions: runs every queued transaction; true if any ran. */
    public boolean z(boolean allowStateLoss) {
        boolean didSomething = false;
        while (!pendingActions.isEmpty()) {
            pendingActions.remove(0).run();
            didSomething = true;
        }
        return didSomething;
    }
}

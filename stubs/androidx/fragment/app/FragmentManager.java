// Stand-in for androidx FragmentManager (AAR-only): attaches fragments to its host activity, by tag.
package androidx.fragment.app;

import android.app.Activity;
import android.util.Log;

import java.util.ArrayList;

public class FragmentManager {
    final Activity host;
    final ArrayList<Fragment> fragments = new ArrayList<>();

    /** Listeners that the manager reports to. */
    public final ArrayList listeners = new ArrayList();
    public boolean stateSaved;
    /** Queued fragment transactions, run by execPendingActions. */
    public final ArrayList<Runnable> pendingActions = new ArrayList<>();

    public FragmentManager() {
        this(null);
    }

    public FragmentManager(Activity host) {
        this.host = host;
    }

    /** Fragment transactions are allowed again. */
    public void noteStateNotSaved() {
        stateSaved = false;
    }

    /** Runs every queued transaction; true if any ran. */
    public boolean execPendingActions(boolean allowStateLoss) {
        boolean didSomething = false;
        while (!pendingActions.isEmpty()) {
            pendingActions.remove(0).run();
            didSomething = true;
        }
        return didSomething;
    }

    /** Same as the library's check: logging is on only for levels the "FragmentManager" tag allows. */
    public static boolean isLoggingEnabled(int level) {
        return Log.isLoggable("FragmentManager", level);
    }

    public void add(Fragment fragment, String tag) {
        fragment.host = host;
        fragment.fragmentManager = this;
        fragment.tag = tag;
        fragments.add(fragment);
        fragment.onAttach(host);
    }

    public void remove(Fragment fragment) {
        fragments.remove(fragment);
        fragment.fragmentManager = null;
    }

    public Fragment findFragmentByTag(String tag) {
        for (int i = fragments.size() - 1; i >= 0; i--) {
            if (tag != null && tag.equals(fragments.get(i).tag)) {
                return fragments.get(i);
            }
        }
        return null;
    }
}

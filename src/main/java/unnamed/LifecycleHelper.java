/*
 * Static helpers that attach a lifecycle report fragment to an Activity and feed lifecycle events
 * into an Activity's LifecycleRegistry.
 */
package unnamed;

import android.app.Activity;
import android.app.FragmentManager;
import android.os.Build;

public abstract class LifecycleHelper {

    public static void injectReportFragment(Activity activity) {
        // On API 29 and up, activity callbacks are registered as well; the fragment below is added
        // in either case.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            ReportFragment.Companion.Companion.getClass();
            ReportHelper.registerCallbacks(activity);
        }
        FragmentManager manager = activity.getFragmentManager();
        // The tag lookup keeps one report fragment per fragment manager, and
        // executePendingTransactions applies the add before this method returns.
        if (manager.findFragmentByTag("androidx.lifecycle.LifecycleDispatcher.report_fragment_tag") == null) {
            manager.beginTransaction().add(new ReportFragment(), "androidx.lifecycle.LifecycleDispatcher.report_fragment_tag").commit();
            manager.executePendingTransactions();
        }
    }
    public static void addObserver(Activity activity, LifecycleEvent observer) {
        // getClass serves as a null check, throwing NullPointerException for a null event.
        observer.getClass();

        // The event is dropped unless the activity is a LifecycleOwner whose lifecycle is a
        // LifecycleRegistry.
        if (activity instanceof LifecycleOwner) {
            LifecycleBase lifecycle = ((LifecycleOwner) activity).getLifecycle();
            if (lifecycle instanceof LifecycleRegistry) {
                ((LifecycleRegistry) lifecycle).handleLifecycleEvent(observer);
            }
        }
    }
}

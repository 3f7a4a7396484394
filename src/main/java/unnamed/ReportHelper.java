/*
 * Forwards each of an activity's lifecycle steps to its LifecycleRegistry through
 * Application.ActivityLifecycleCallbacks registered on that activity alone. Activities that are
 * not LifecycleOwners, or whose lifecycle is not a LifecycleRegistry, get no events. The plain
 * callbacks are left empty, so each step is reported once, from its pre or post variant.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/** From API 29: activity callbacks that pass each lifecycle step to the activity's LifecycleRegistry. */
public final class ReportHelper implements Application.ActivityLifecycleCallbacks {
    /**
     * Activity.registerActivityLifecycleCallbacks exists only from API 29, so callers need to
     * check the version before calling this.
     */
    public static void registerCallbacks(Activity activity) {
        activity.registerActivityLifecycleCallbacks(new ReportHelper());
    }

    private static void dispatch(Activity activity, LifecycleEvent event) {
        if (activity instanceof LifecycleOwner && ((LifecycleOwner) activity).getLifecycle() instanceof LifecycleRegistry) {
            ((LifecycleRegistry) ((LifecycleOwner) activity).getLifecycle()).handleLifecycleEvent(event);
        }
    }

    /**
     * The post variant sends ON_CREATE after the activity's own onCreate has run; ON_START and
     * ON_RESUME follow the same order below.
     */
    @Override
    public void onActivityPostCreated(Activity activity, Bundle state) {
        dispatch(activity, LifecycleEvent.ON_CREATE);
    }

    @Override
    public void onActivityPostStarted(Activity activity) {
        dispatch(activity, LifecycleEvent.ON_START);
    }

    @Override
    public void onActivityPostResumed(Activity activity) {
        dispatch(activity, LifecycleEvent.ON_RESUME);
    }

    @Override
    public void onActivityPrePaused(Activity activity) {
        // The pre variant sends ON_PAUSE before the activity's own onPause runs, so observers hear
        // of teardown first; ON_STOP and ON_DESTROY do the same.
        dispatch(activity, LifecycleEvent.ON_PAUSE);
    }

    @Override
    public void onActivityPreStopped(Activity activity) {
        dispatch(activity, LifecycleEvent.ON_STOP);
    }

    @Override
    public void onActivityPreDestroyed(Activity activity) {
        dispatch(activity, LifecycleEvent.ON_DESTROY);
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle state) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle state) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}

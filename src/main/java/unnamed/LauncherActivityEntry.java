/*
 * Wraps a ResolveInfo together with its context and works out the activity's ComponentName once,
 * when the entry is built.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.ResolveInfo;

/** One launchable activity found by a LauncherAppsHelper. */
public final class LauncherActivityEntry {
    public final Context context;
    public final ResolveInfo resolveInfo;
    public final ComponentName componentName;

    public LauncherActivityEntry(Context context, ResolveInfo info) {
        this.context = context;
        this.resolveInfo = info;
        // Built from the activity's package and class names. An info with no activityInfo throws
        // NullPointerException here.
        this.componentName = new ComponentName(info.activityInfo.packageName, info.activityInfo.name);
    }
}

package com.model.creative.launcher;

import android.content.ComponentName;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;

/** An app the launcher can start. */
public class AppInfo extends ItemInfo {
    public ComponentName componentName;

    /** The app of a resolved activity, titled with its label. */
    public static AppInfo of(PackageManager pm, ResolveInfo match) {
        AppInfo app = new AppInfo();
        app.componentName = new ComponentName(match.activityInfo.packageName, match.activityInfo.name);
        app.title = match.loadLabel(pm);
        return app;
    }
}

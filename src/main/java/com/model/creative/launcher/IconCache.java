package com.model.creative.launcher;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.drawable.Drawable;

import com.model.creative.launcher.compat.UserHandleCompat;

import java.util.HashMap;

/** App icons by component, loaded ahead of time so the drawer shows without waiting. */
public class IconCache {
    public final HashMap<ComponentName, Drawable> icons = new HashMap<>();

    /** Loads the icon of every launcher activity into the cache. */
    public static void preload(Context context, IconCache cache) {
        PackageManager pm = context.getPackageManager();
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        for (ResolveInfo info : pm.queryIntentActivities(main, 0)) {
            ComponentName component = new ComponentName(info.activityInfo.packageName, info.activityInfo.name);
            synchronized (cache.icons) {
                cache.icons.put(component, info.loadIcon(pm));
            }
        }
    }

    /** The activity's icon, loaded into the cache on first use; the system default icon when it is not installed. */
    public Drawable getIcon(Context context, ComponentName component) {
        synchronized (icons) {
            Drawable icon = icons.get(component);
            if (icon == null) {
                PackageManager pm = context.getPackageManager();
                try {
                    icon = pm.getActivityIcon(component);
                } catch (PackageManager.NameNotFoundException e) {
                    icon = pm.getDefaultActivityIcon();
                }
                icons.put(component, icon);
            }
            return icon;
        }
    }

    /** Drops the cached icon, so the next getIcon loads it again. */
    public void remove(ComponentName component, UserHandleCompat user) {
        synchronized (icons) {
            icons.remove(component);
        }
    }
}

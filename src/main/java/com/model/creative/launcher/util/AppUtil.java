package com.model.creative.launcher.util;

import android.net.Uri;
import android.content.Intent;
import android.app.WallpaperManager;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.res.Resources;
import android.preference.PreferenceManager;

/** App-wide helpers: wallpaper, install history and the prime status that purchases record. */
public class AppUtil {
    public static void setWallpaperByResId(Context context, Resources resources, int resId) {
        try {
            WallpaperManager.getInstance(context).setResource(resId);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /** True when this install was updated from an earlier version. */
    public static boolean isOldUser(Context context) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return info.firstInstallTime != info.lastUpdateTime;
        } catch (Exception e) {
            return false;
        }
    }

    /** Prime is recorded by a completed purchase only. */
    public static boolean isPrimeUser(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context).getBoolean("pref_prime_purchased", false);
    }

    public static boolean isPrimeAdRemove(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context).getBoolean("pref_prime_ad_remove_purchased", false);
    }

    /** Opens the store page of pkg; nothing happens when no store app is there. */
    public static void gotoGooglePlay(Context context, String pkg) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + pkg));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /** The calendar app's launch intent, or null when no calendar app is installed. */
    public static Intent getCalenderIntent(android.content.pm.PackageManager pm) {
        Intent intent = Intent.makeMainSelectorActivity(Intent.ACTION_MAIN, Intent.CATEGORY_APP_CALENDAR);
        return pm.resolveActivity(intent.getSelector(), 0) == null ? null : intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    }
}

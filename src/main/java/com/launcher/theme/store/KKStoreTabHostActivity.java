package com.launcher.theme.store;

import android.app.Activity;
import android.content.Context;
import android.preference.PreferenceManager;

import com.model.creative.launcher.LauncherApplication;

import java.io.File;

/** The theme store. */
public class KKStoreTabHostActivity extends Activity {
    public static Context sContext;
    public static String sThemeDir;

    public static void initConfig(Context context) {
        sContext = context.getApplicationContext();
    }

    /** Makes the folder that downloaded themes go to. */
    public static void initStore(Context context) {
        sThemeDir = LauncherApplication.getRootPath() + "/theme/";
        new File(sThemeDir).mkdirs();
    }

    /** Every theme of the store may be applied without buying it. */
    public static void unlockThemes(Context context) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putBoolean("is_unlock_theme", true).apply();
    }

    /** Prime is recorded by a completed purchase only. */
    public static boolean isPrimeUser(Context context) {
        return com.model.creative.launcher.util.AppUtil.isPrimeUser(context);
    }

    /** Opens the store on tab ("THEME", "WALLPAPER", "LIVE_WALLPAPER") at position. */
    public static void launch(Context context, String tab, int position, boolean fromLauncher) {
        android.content.Intent intent = new android.content.Intent(context, KKStoreTabHostActivity.class)
                .putExtra("tab", tab).putExtra("position", position).putExtra("from_launcher", fromLauncher);
        if (!(context instanceof Activity)) {
            intent.addFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}

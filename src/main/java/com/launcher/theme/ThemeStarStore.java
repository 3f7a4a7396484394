package com.launcher.theme;

import android.content.Context;
import android.content.SharedPreferences;

/** Per-theme star state and star count, kept in the "theme_star" preferences under the theme's name. */
public class ThemeStarStore {
    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences("theme_star", Context.MODE_PRIVATE);
    }

    /** The stored count of the theme, or defaultCount when none is stored. */
    public static int getStarCount(Context context, int defaultCount, String name) {
        return prefs(context).getInt(name + "_count", defaultCount);
    }

    public static void saveStarCount(Context context, int count, String name) {
        prefs(context).edit().putInt(name + "_count", count).apply();
    }

    public static Boolean isStarred(Context context, String name) {
        return prefs(context).getBoolean(name + "_starred", false);
    }

    public static void setStarred(Context context, String name, boolean starred) {
        prefs(context).edit().putBoolean(name + "_starred", starred).apply();
    }
}

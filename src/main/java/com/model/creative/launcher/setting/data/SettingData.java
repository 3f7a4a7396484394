package com.model.creative.launcher.setting.data;

import android.content.Context;
import android.preference.PreferenceManager;

/** The launcher's settings, kept in the default shared preferences. */
public class SettingData {
    public static String getLauncherModel(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context).getString("pref_launcher_model", "launcher_model_normal");
    }

    public static void setDesktopGridRowDefault(Context context, int rows) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putInt("pref_desktop_grid_row_default", rows).apply();
    }

    public static void setDesktopGridColumnDefault(Context context, int columns) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putInt("pref_desktop_grid_column_default", columns).apply();
    }

    public static void setIsFirstRunWelcome(Context context, boolean firstRun) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putBoolean("pref_is_first_run_welcome", firstRun).apply();
    }

    /** Set on a new install until the launcher has opened the first-run guide. */
    public static boolean isFirstRunWelcome(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context).getBoolean("pref_is_first_run_welcome", false);
    }

    /** The notification toolbar's tab values, ';'-terminated in fixed order. */
    public static void setNotificationToolbarMore(Context context, String tabs) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putString("pref_notification_toolbar_more", tabs).apply();
    }

    public static String getNotificationToolbarMore(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context).getString("pref_notification_toolbar_more", "");
    }

    public static boolean getCommonEnableNotificationToolbar(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context).getBoolean("pref_common_enable_notification_toolbar", false);
    }

    public static boolean getNightModeEnable(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context).getBoolean("pref_night_mode_enable", false);
    }

    /** The current theme's package, as the theme store saves it; the launcher's own package by default. */
    public static String getThemePackageName(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context).getString("theme_package", "com.model.creative.launcher");
    }

    /** Whether tidying the desktop also orders icons by use, putting rarely used ones last. */
    public static void setTidyIconWithRarely(Context context, boolean withRarely) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putBoolean("pref_tidy_icon_with_rarely", withRarely).apply();
    }

    /** The clock theme the clock widgets draw. */
    public static void setWidgetClockThemeKey(Context context, String key) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putString("pref_widget_clock_theme_key", key).apply();
    }
}

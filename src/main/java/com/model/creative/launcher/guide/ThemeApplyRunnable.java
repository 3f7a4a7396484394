/*
 * Applies a chosen theme from the quick setting screen. When the compose or weather widget ids are
 * positive, it maps three theme keys to internal widget types and stores them. It then sets the
 * theme wallpaper and ends the screen. For the compose widget only, a theme without a mapping
 * falls back to a launcher call that changes the default widget by label.
 */
package com.model.creative.launcher.guide;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.text.TextUtils;

import com.android.customization.picker.data.config.WidgetType;
import com.model.creative.launcher.Launcher;
import com.model.creative.launcher.LauncherApplication;
import com.model.creative.launcher.LauncherProvider;
import com.model.creative.launcher.LauncherSettings$Favorites;
import com.model.creative.launcher.gmail.GmailContract$Labels;
import com.model.creative.launcher.util.AppUtil;
import com.model.creative.launcher.util.UIUtil;

/**
 * Holds the activity to act on, the theme being applied and the widget label used only in the
 * compose-widget fallback.
 */
public final class ThemeApplyRunnable implements Runnable {
    public final QuickSettingActivity activity;
    public final ThemeSelectFragment$ThemeInfo themeInfo;
    public final String widgetLabel;

    public ThemeApplyRunnable(QuickSettingActivity activity, ThemeSelectFragment$ThemeInfo info, String widget) {
        this.activity = activity;
        this.themeInfo = info;
        this.widgetLabel = widget;
    }

    public final void run() {
        String pkg = this.themeInfo.themePkg;
        QuickSettingActivity activity = this.activity;
        String widgetType;
        // A non-positive id skips the compose widget step entirely, so neither a type nor the
        // fallback is applied.
        if (LauncherProvider.COMPOSE_WIDGET_ID > 0) {
            // Example: "Neon" gives internal_color_widget_4_1 here and internal_color_widget_4_2
            // for the weather widget below. "Gradient" gives an empty type, so the fallback runs.
            switch (pkg) {
                case "Neon":
                    widgetType = "internal_color_widget_4_1";
                    break;
                case "Tulip":
                    widgetType = "internal_color_widget_1_1";
                    break;
                case "Tropical":
                    widgetType = "internal_color_widget_3_1";
                    break;
                default:
                    widgetType = "";
                    break;
            }

            if (!TextUtils.isEmpty(widgetType)) {
                GmailContract$Labels.setWidgetType(activity, LauncherProvider.COMPOSE_WIDGET_ID, widgetType);
                ContentResolver resolver = LauncherApplication.getContext().getContentResolver();
                ContentValues values = new ContentValues();
                // Writes the fixed appWidgetId 8033 into the favorites row whose _id equals the
                // compose widget id, right after the widget type is stored for that id.
                values.put("appWidgetId", 8033);
                resolver.update(LauncherSettings$Favorites.CONTENT_URI, values, "_id == ?", new String[]{LauncherProvider.COMPOSE_WIDGET_ID + ""});
            } else if (LauncherProvider.COMPOSE_WIDGET_ID > 0) {
                Launcher.changeDefaultComposeWidget(activity, this.widgetLabel, LauncherProvider.COMPOSE_WIDGET_ID, "");
            }
        }

        // The weather widget has no fallback, so unmapped themes leave it untouched.
        if (LauncherProvider.OS_WEATHER_WIDGET_ID > 0) {
            switch (pkg) {
                case "Neon":
                    widgetType = "internal_color_widget_4_2";
                    break;
                case "Tulip":
                    widgetType = "internal_color_widget_1_2";
                    break;
                case "Tropical":
                    widgetType = "internal_color_widget_3_2";
                    break;
                default:
                    widgetType = "";
                    break;
            }

            if (!TextUtils.isEmpty(widgetType)) {
                GmailContract$Labels.setWidgetType(activity, LauncherProvider.OS_WEATHER_WIDGET_ID, widgetType);
                // Unlike the compose branch, the weather widget also gets the OTHER category name
                // before its favorites row is updated the same way.
                GmailContract$Labels.setWidgetCategory(activity, LauncherProvider.OS_WEATHER_WIDGET_ID, WidgetType.OTHER.name());
                ContentResolver resolver = LauncherApplication.getContext().getContentResolver();
                ContentValues values = new ContentValues();
                values.put("appWidgetId", 8033);
                resolver.update(LauncherSettings$Favorites.CONTENT_URI, values, "_id == ?", new String[]{LauncherProvider.OS_WEATHER_WIDGET_ID + ""});
            }
        }

        // The wallpaper is set before either ending call, so it happens before the activity
        // finishes or killSelf runs. Only the ios theme key finishes the activity; every other key
        // calls killSelf.
        AppUtil.setWallpaperByResId(activity, activity.getResources(), this.themeInfo.wallpaperId);
        if (!TextUtils.equals("com.model.creative.launcher.ios", pkg)) {
            UIUtil.killSelf();
        } else {
            activity.finish();
        }

    }
}

/*
 * Writes one widget's type or category as a string under a key ending in its id, so widget 7's
 * type sits at "widget_type_7". apply saves in the background and returns at once.
 */
package com.model.creative.launcher.gmail;

import android.content.Context;

/** Per-widget settings kept in the "widget_config" preferences, keyed by widget id. */
public final class GmailContract$Labels {
    public static void setWidgetType(Context context, int widgetId, String type) {
        context.getSharedPreferences("widget_config", Context.MODE_PRIVATE).edit().putString("widget_type_" + widgetId, type).apply();
    }

    public static void setWidgetCategory(Context context, int widgetId, String category) {
        context.getSharedPreferences("widget_config", Context.MODE_PRIVATE).edit().putString("widget_category_" + widgetId, category).apply();
    }
}

package com.model.creative.launcher;

/** A widget on the home screen: the id its AppWidgetHost gave it. */
public class LauncherAppWidgetInfo extends ItemInfo {
    public final int appWidgetId;

    public LauncherAppWidgetInfo(int appWidgetId) {
        this.appWidgetId = appWidgetId;
    }
}

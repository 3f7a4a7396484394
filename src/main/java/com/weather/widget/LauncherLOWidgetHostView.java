package com.weather.widget;

import android.appwidget.AppWidgetHostView;
import android.content.Context;

/** The launcher's host view for an app widget. */
public class LauncherLOWidgetHostView extends AppWidgetHostView {
    public LauncherLOWidgetHostView(Context context) {
        super(context);
    }
}

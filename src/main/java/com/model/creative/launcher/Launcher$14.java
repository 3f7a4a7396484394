/*
 * Runnable that finishes adding an app widget. It takes the target container and screen from the
 * launcher's pending add info and the provider from the pending widget info, places the widget,
 * and then leaves spring-loaded drag mode.
 */
package com.model.creative.launcher;

import android.app.Activity;
import android.appwidget.AppWidgetHostView;
import android.appwidget.AppWidgetProviderInfo;

final class Launcher$14 implements Runnable {
    final Launcher launcher;
    final int appWidgetId;
    final AppWidgetHostView layout;
    final int resultCode;

    public Launcher$14(int appWidgetId, int resultCode, AppWidgetHostView view, Launcher launcher) {
        this.launcher = launcher;
        this.appWidgetId = appWidgetId;
        this.layout = view;
        this.resultCode = resultCode;
    }

    @Override
    public final void run() {
        Launcher launcher = this.launcher;
        long container = Launcher.getPendingAddInfo(launcher).container;
        long screenId = Launcher.getPendingAddInfo(launcher).screenId;
        AppWidgetProviderInfo info = Launcher.getPendingWidgetInfo(launcher);
        Launcher.completeAddAppWidget(launcher, this.appWidgetId, container, screenId, this.layout, info);

        // The first argument is true unless the result was RESULT_CANCELED. The widget is already
        // placed before this exit starts.
        launcher.exitSpringLoadedDragModeDelayed(this.resultCode != Activity.RESULT_CANCELED, false);
    }
}

/*
 * Tracks one delayed task posted on a widget host view; reset clears the pending flag and removes
 * that task from the view.
 */
package unnamed;

import com.weather.widget.LauncherLOWidgetHostView;

public final class WidgetHostHolder {

    public boolean pending;
    public DelayedTask pendingRunnable;
    public LauncherLOWidgetHostView widgetView;

    public final void reset() {
        this.pending = false;
        DelayedTask task = this.pendingRunnable;
        if (task != null) {
            this.widgetView.removeCallbacks(task);
            this.pendingRunnable = null;
        }
    }
}

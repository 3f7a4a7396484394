/*
 * Runs on the UI thread and puts one freshly rendered icon into the preview slot at index of the
 * activity held by task.
 */
package unnamed;

import com.extra.iconshape.activity.IconShapeSettingActivity;

/** Shows a freshly rendered preview icon in preview slot index (UI thread). */
public final class OverrideRunnable implements Runnable {
    private final ActionTask task;
    private final IconItem item;
    private final int index;

    public OverrideRunnable(ActionTask task, IconItem item, int index) {
        this.task = task;
        this.item = item;
        this.index = index;
    }

    @Override
    public void run() {
        // The cast expects task.target to be an IconShapeSettingActivity, and any other target
        // throws ClassCastException.
        IconShapeSettingActivity activity = (IconShapeSettingActivity) task.target;
        // An index past the end is ignored rather than thrown on, so index 3 with two previews
        // does nothing.
        if (index < activity.previewViews.size()) {
            activity.previewViews.get(index).setImageBitmap(item.icon);
        }
    }
}

package unnamed;

import android.view.View;
import android.widget.PopupWindow;

/** Long press on sourceView opens popup and forwards the rest of the touch stream to it. */
public final class LongPressHelper {
    public final View sourceView;
    public final PopupWindow popup;
    public boolean forwarding;
    public final Runnable longPressTask = new ActionTask(13, this);

    public LongPressHelper(View sourceView, PopupWindow popup) {
        this.sourceView = sourceView;
        this.popup = popup;
    }

    public void clearCallbacks() {
        sourceView.removeCallbacks(longPressTask);
    }

    /** Shows the popup; true when it is showing, so forwarding may start. */
    public boolean tryStartForwarding() {
        if (!popup.isShowing()) {
            popup.showAsDropDown(sourceView);
        }
        return popup.isShowing();
    }
}

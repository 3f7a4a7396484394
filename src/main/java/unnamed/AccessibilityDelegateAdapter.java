/*
 * Adjusts a view's accessibility according to a fixed action code. Code 0 marks the node as able
 * to open a popup, code 1 silences the view's accessibility events, and every other code keeps the
 * platform behavior.
 */
package unnamed;

import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;

public final class AccessibilityDelegateAdapter extends View.AccessibilityDelegate {

    /**
     * Set at construction and never changed; only the values 0 and 1 get special handling.
     */
    public final int action;

    public AccessibilityDelegateAdapter(int action) {
        this.action = action;
    }

    private void handleAction(View view, int id) {

    }

    @Override
    public void onInitializeAccessibilityNodeInfo(View view, AccessibilityNodeInfo info) {
        switch (action) {
            default:
                super.onInitializeAccessibilityNodeInfo(view, info);
                break;

            case 0:
                super.onInitializeAccessibilityNodeInfo(view, info);
                info.setCanOpenPopup(true);
                break;
        }
    }

    @Override
    public void sendAccessibilityEvent(View view, int eventType) {
        switch (action) {
            case 1:
                break;
            default:
                super.sendAccessibilityEvent(view, eventType);
        }
    }
}

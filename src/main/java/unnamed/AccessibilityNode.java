/*
 * Thin wrapper that forwards each setter and query straight to the wrapped AccessibilityNodeInfo,
 * so changes appear on the platform node at once.
 */
package unnamed;

import android.view.accessibility.AccessibilityNodeInfo;

/** An accessibility node being filled in; info is the platform node. */
public final class AccessibilityNode {
    public final AccessibilityNodeInfo info;

    public AccessibilityNode(AccessibilityNodeInfo info) {
        this.info = info;
    }

    public void setClassName(CharSequence className) {
        info.setClassName(className);
    }

    public void setText(CharSequence text) {
        info.setText(text);
    }

    public void setContentDescription(CharSequence description) {
        info.setContentDescription(description);
    }

    public void addAction(NodeAction action) {
        // Only the platform action inside the NodeAction is added, not the wrapper itself.
        info.addAction(action.action);
    }

    public boolean isShowingHintText() {
        return info.isShowingHintText();
    }

    public void setHintText(CharSequence hint) {
        info.setHintText(hint);
    }
}

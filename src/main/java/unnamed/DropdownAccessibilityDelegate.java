/*
 * Accessibility delegate that lets the platform fill in the node and events first, then passes
 * each on to the target as an end-icon delegate. The kind is stored but not read here.
 */
package unnamed;

import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;

/** Set on a text field: passes its accessibility node and events to the field's end-icon delegate. */
public final class DropdownAccessibilityDelegate extends AccessibilityDelegate {
    public final int kind;
    public final Object target;

    /**
     * target must be an EndIconDelegate, or the casts below throw ClassCastException.
     */
    public DropdownAccessibilityDelegate(int kind, Object target) {
        super("EndIconDelegate");
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfo info) {
        super.onInitializeAccessibilityNodeInfo(host, info);
        ((EndIconDelegate) target).onInitializeAccessibilityNodeInfo(new AccessibilityNode(info));
    }

    @Override
    public void onPopulateAccessibilityEvent(View host, AccessibilityEvent event) {
        super.onPopulateAccessibilityEvent(host, event);
        ((EndIconDelegate) target).onAccessibilityEvent(event);
    }
}

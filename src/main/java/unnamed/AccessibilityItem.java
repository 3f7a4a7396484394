/*
 * Holds one platform accessibility node for a virtual view, fixed at construction.
 */
package unnamed;

import android.view.accessibility.AccessibilityNodeInfo;

/** A virtual view's accessibility node. */
public class AccessibilityItem {
    public final AccessibilityNodeInfo info;

    public AccessibilityItem(AccessibilityNodeInfo info) {
        this.info = info;
    }
}

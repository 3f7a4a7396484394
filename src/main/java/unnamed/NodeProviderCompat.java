/*
 * Every call goes to the wrapper. Each lookup unwraps the found AccessibilityItem to its info
 * field, and a null item gives a null node, meaning that id has no node.
 */
package unnamed;

import android.os.Bundle;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.accessibility.AccessibilityNodeProvider;

/** Platform node provider that forwards to a TypedWrapper's resolveItem/getItemAt/handleCommand. */
public class NodeProviderCompat extends AccessibilityNodeProvider {
    public final TypedWrapper wrapper;

    public NodeProviderCompat(TypedWrapper wrapper) {
        this.wrapper = wrapper;
    }

    @Override
    public AccessibilityNodeInfo createAccessibilityNodeInfo(int virtualViewId) {
        AccessibilityItem item = wrapper.resolveItem(virtualViewId);
        return item == null ? null : item.info;
    }

    @Override
    public AccessibilityNodeInfo findFocus(int focus) {
        AccessibilityItem item = wrapper.getItemAt(focus);
        return item == null ? null : item.info;
    }

    @Override
    public boolean performAction(int virtualViewId, int action, Bundle arguments) {
        // The handled flag is exactly what handleCommand returns; arguments pass through unchanged
        // and may be null.
        return wrapper.handleCommand(virtualViewId, action, arguments);
    }
}

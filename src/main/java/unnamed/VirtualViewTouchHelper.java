/*
 * Builds accessibility nodes for a host and its virtual parts on demand: the host node lists the
 * ids the subclass reports as visible, and each part node is parented to the host and filled by
 * the subclass. Actions on the host go to the real view, while actions on a part go to
 * onPerformActionForVirtualView. sendEventForVirtualView raises an event for a part through the
 * host's parent.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewParent;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityManager;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.accessibility.AccessibilityNodeProvider;

import java.util.ArrayList;

/**
 * Accessibility for a view made of virtual parts (ids from 0): set as the host's delegate, it gives
 * accessibility services a node per part and routes their actions to the subclass.
 */
public abstract class VirtualViewTouchHelper extends View.AccessibilityDelegate {
    public final View host;

    public VirtualViewTouchHelper(View host) {
        this.host = host;
    }

    public abstract int getVirtualViewAt(float x, float y);

    public abstract void getVisibleVirtualViews(ArrayList ids);

    public abstract boolean onPerformActionForVirtualView(int virtualViewId, int action, Bundle arguments);

    public abstract void onPopulateNodeForHost(AccessibilityNode node);

    public abstract void onPopulateNodeForVirtualView(int virtualViewId, AccessibilityNode node);

    public abstract void onVirtualViewKeyboardFocusChanged(int virtualViewId, boolean hasFocus);

    /** Sends an event of eventType from a virtual view; false when accessibility is off or the host is detached. */
    public boolean sendEventForVirtualView(int virtualViewId, int eventType) {
        ViewParent parent = host.getParent();
        AccessibilityManager manager = (AccessibilityManager) host.getContext().getSystemService(Context.ACCESSIBILITY_SERVICE);
        // Without a parent there is no path for the event, and with accessibility disabled nothing
        // listens; both cases return false before an event is obtained.
        if (parent == null || !manager.isEnabled()) {
            return false;
        }
        AccessibilityEvent event = AccessibilityEvent.obtain(eventType);
        // Setting host and id as the source ties the event to the part's node that the provider
        // creates.
        event.setSource(host, virtualViewId);
        event.setPackageName(host.getContext().getPackageName());
        return parent.requestSendAccessibilityEvent(host, event);
    }

    @Override
    public AccessibilityNodeProvider getAccessibilityNodeProvider(View view) {
        // A new provider is made on each call; it holds no state of its own beyond the helper.
        return new AccessibilityNodeProvider() {
            @Override
            public AccessibilityNodeInfo createAccessibilityNodeInfo(int virtualViewId) {
                // HOST_VIEW_ID comes from AccessibilityNodeProvider and is -1, so ids from 0 stay
                // free for virtual parts.
                if (virtualViewId == HOST_VIEW_ID) {
                    AccessibilityNodeInfo info = AccessibilityNodeInfo.obtain(host);
                    // The host fills its standard properties first, and the subclass adds to them
                    // afterwards.
                    host.onInitializeAccessibilityNodeInfo(info);
                    ArrayList ids = new ArrayList();
                    getVisibleVirtualViews(ids);
                    for (Object id : ids) {
                        // Each reported id must be an Integer or the cast throws; children are
                        // added in list order.
                        info.addChild(host, (Integer) id);
                    }
                    onPopulateNodeForHost(new AccessibilityNode(info));
                    return info;
                }
                AccessibilityNodeInfo info = AccessibilityNodeInfo.obtain(host, virtualViewId);
                info.setPackageName(host.getContext().getPackageName());
                // Every virtual node is a direct child of the host, with no nesting between parts.
                info.setParent(host);
                onPopulateNodeForVirtualView(virtualViewId, new AccessibilityNode(info));
                return info;
            }

            @Override
            public boolean performAction(int virtualViewId, int action, Bundle arguments) {
                // Host actions use the view's normal accessibility handling; every other id goes
                // to the subclass, whose result is returned as is.
                return virtualViewId == HOST_VIEW_ID ? host.performAccessibilityAction(action, arguments)
                        : onPerformActionForVirtualView(virtualViewId, action, arguments);
            }
        };
    }
}

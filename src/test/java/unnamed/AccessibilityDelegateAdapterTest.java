/*
 * Checks two behaviours of AccessibilityDelegateAdapter selected by its constructor int: with 0 it
 * marks node info as able to open a popup and lets sent events through, with 1 it drops them.
 */
package unnamed;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.accessibility.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowAccessibilityManager;

@RunWith(RobolectricTestRunner.class)
public class AccessibilityDelegateAdapterTest {
    @Test
    public void action0MarksTheNodeAsOpeningAPopup() {
        AccessibilityNodeInfo info = AccessibilityNodeInfo.obtain();
        new AccessibilityDelegateAdapter(0).onInitializeAccessibilityNodeInfo(new View(RuntimeEnvironment.getApplication()), info);
        assertTrue(info.canOpenPopup());
    }

    @Test
    public void action1SwallowsEvents() {
        Activity a = Robolectric.buildActivity(Activity.class).setup().get();
        ShadowAccessibilityManager m = shadowOf(a.getSystemService(AccessibilityManager.class));
        // With the manager disabled no events would be recorded, so both counts below would be
        // equal and the test would prove nothing.
        m.setEnabled(true);
        View v = new View(a);
        // The view is attached to a window so that its events reach the accessibility manager.
        a.setContentView(v);
        // Takes a baseline, since setting up the activity may already have recorded events.
        int before = m.getSentAccessibilityEvents().size();
        new AccessibilityDelegateAdapter(1).sendAccessibilityEvent(v, 1);
        assertEquals(before, m.getSentAccessibilityEvents().size());
        new AccessibilityDelegateAdapter(0).sendAccessibilityEvent(v, 1);
        assertEquals(before + 1, m.getSentAccessibilityEvents().size());
    }
}

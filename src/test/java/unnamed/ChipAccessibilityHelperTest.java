/*
 * Tests ChipAccessibilityHelper, which exposes a chip's body and close icon as virtual
 * accessibility views 0 and 1. The instance initializer lays out a 300x100 chip with a visible
 * close icon that counts clicks. It installs the helper as touch helper and delegate, and takes
 * the node provider through which actions reach the helper.
 */
package unnamed;

import static org.junit.Assert.*;
import static android.view.accessibility.AccessibilityNodeInfo.*;

import android.graphics.drawable.ColorDrawable;
import android.view.accessibility.AccessibilityNodeProvider;
import com.google.android.material.chip.*;
import java.util.ArrayList;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class ChipAccessibilityHelperTest {
    Chip chip = new Chip(RuntimeEnvironment.getApplication());
    ChipAccessibilityHelper helper = new ChipAccessibilityHelper(chip, chip);
    AccessibilityNodeProvider provider;
    int closeClicks;

    { // A 300x100 chip with a close icon, as Chip sets up its touch helper.
        chip.chipDrawable = new ChipDrawable();
        chip.chipDrawable.closeIcon = new ColorDrawable();
        chip.chipDrawable.closeIconVisible = true;
        chip.onCloseIconClickListener = v -> closeClicks++;
        chip.layout(0, 0, 300, 100);
        chip.touchHelper = helper;
        chip.setAccessibilityDelegate(helper);
        // The provider is fetched after the delegate is set, because a view takes its node
        // provider from its accessibility delegate.
        provider = chip.getAccessibilityNodeProvider();
    }

    @Test
    public void closeIconIsViewOnlyWithListener() {
        ArrayList ids = new ArrayList();
        helper.getVisibleVirtualViews(ids);
        assertEquals("[0, 1]", ids.toString());
        // x=250 lies in the right part of the 300-wide chip, where the close icon sits, giving
        // virtual view 1.
        assertEquals(1, helper.getVirtualViewAt(250, 50));
        chip.onCloseIconClickListener = null;
        ids.clear();
        helper.getVisibleVirtualViews(ids);
        // Without a close listener the icon is no longer offered as a virtual view.
        assertEquals("[0]", ids.toString());
    }

    @Test
    public void clickOnBodyOrCloseIcon() {
        chip.setOnClickListener(v -> { });
        assertTrue(provider.performAction(0, ACTION_CLICK, null));
        // Clicking view 0 toggles the checkable chip and leaves the close counter at 0.
        assertTrue(chip.isChecked());
        assertEquals(0, closeClicks);
        assertTrue(provider.performAction(1, ACTION_CLICK, null));
        // The icon accepts only clicks; a long click is reported as not handled.
        assertFalse(provider.performAction(1, ACTION_LONG_CLICK, null));
        chip.onCloseIconClickListener = null;
        assertFalse(provider.performAction(1, ACTION_CLICK, null));
        // Once its listener is gone, the icon's click returns false, so the counter stays at one.
        assertEquals(1, closeClicks);
    }
}

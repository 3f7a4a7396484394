/*
 * Checks both behaviours of PageChangeDispatcher picked by its first argument. Kind 0 marks the
 * tab child at the selected page as selected and clears the others. Other kinds refresh the more
 * activity's list adapter on each page change.
 */
package unnamed;

import static org.junit.Assert.*;

import android.app.Activity;
import android.view.View;
import android.widget.*;
import com.model.creative.notificationtoolbar.NotificationToolbarMoreActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class PageChangeDispatcherTest {
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    @Test
    public void kind0SelectsTheTabOfThePage() {
        LinearLayout tabs = new LinearLayout(activity);
        for (int i = 0; i < 3; i++) tabs.addView(new View(activity));
        PageChangeDispatcher d = new PageChangeDispatcher(0, new TabStripHolder(tabs));
        d.onPageSelected(1);
        assertTrue(tabs.getChildAt(1).isSelected());
        assertFalse(tabs.getChildAt(0).isSelected() || tabs.getChildAt(2).isSelected());
        // Page 3 has no tab among three children, yet the earlier selection is still cleared.
        d.onPageSelected(3);
        assertFalse(tabs.getChildAt(1).isSelected());
    }

    @Test
    public void otherKindsRefreshTheMoreList() {
        NotificationToolbarMoreActivity more = new NotificationToolbarMoreActivity(activity);
        PageChangeDispatcher d = new PageChangeDispatcher(1, more);
        // Called before an adapter is set, where it is expected not to fail.
        d.onPageSelected(0);
        int[] changes = {0};
        // Counts notifyDataSetChanged calls, so one page change must cause exactly one refresh.
        more.adapter = new ArrayAdapter<String>(activity, 0) {
            public void notifyDataSetChanged() {
                changes[0]++;
            }
        };
        d.onPageSelected(2);
        assertEquals(1, changes[0]);
    }
}

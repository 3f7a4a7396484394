/*
 * Checks the item offsets that ThemeDetailSpacingDecoration gives to a two-column grid of six
 * previews, with a spacing of 20. Outer sides get the full spacing and inner sides get half. The
 * first row has no top offset, other rows get half the spacing above, and the last row gets a 100
 * dp bottom so it can scroll clear.
 */
package unnamed;

import static org.junit.Assert.*;

import android.graphics.Rect;
import android.view.*;
import androidx.recyclerview.widget.RecyclerView;
import com.launcher.theme.store.ThemeDetailActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class ThemeDetailSpacingDecorationTest {
    @Test
    public void twoColumnsWithExtraRoomBelowTheLastRow() {
        ThemeDetailActivity activity = Robolectric.buildActivity(ThemeDetailActivity.class).setup().get();
        // The decoration takes its spacing from the activity, so it is set before the offsets are
        // read.
        activity.itemSpacing = 20;
        // The decoration reads the item count from the activity's preview list. With six entries,
        // positions 4 and 5 form the last row.
        for (int i = 0; i < 6; i++) activity.previewList.add("p" + i);
        RecyclerView grid = new RecyclerView(activity);
        grid.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            public int getItemCount() { return 6; }
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup p, int t) { return new RecyclerView.ViewHolder(new View(activity)) { }; }
            public void onBindViewHolder(RecyclerView.ViewHolder h, int p) { }
        });
        grid.layout(0, 0, 1000, 2000);
        ThemeDetailSpacingDecoration decoration = new ThemeDetailSpacingDecoration(activity, new ThemeDetailPage(activity));
        int bottom = DisplayUtils.dpToPx(activity, 100);
        // Rows as {left, top, right, bottom}. Position 0 is left column, first row: 20 outside, 10
        // inside, 0 top. Position 5 is right column, last row: 10, 10, 20 and then the 100 dp
        // bottom.
        int[][] expected = {{20, 0, 10, 10}, {10, 0, 20, 10}, {20, 10, 10, 10}, {10, 10, 20, 10}, {20, 10, 10, bottom}, {10, 10, 20, bottom}};
        for (int i = 0; i < 6; i++) {
            Rect out = new Rect();
            decoration.getItemOffsets(out, grid.getChildAt(i), grid, new RecyclerView.State());
            int[] e = expected[i];
            assertEquals(new Rect(e[0], e[1], e[2], e[3]), out);
        }
    }
}

/*
 * Checks how IconAdapter lays out a RecyclerView of icon shapes for EditInfoActivity. A title row
 * sits at position 0, with one row per icon id after it, each tinted from the activity's colors
 * array. Tapping a row records its index as the selected shape. show() rebuilds the activity's
 * shape data before every layout, and icon() offsets by one to skip the title.
 */
package unnamed;

import static org.junit.Assert.*;

import android.graphics.*;
import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.launcher.editlib.EditInfoActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class IconAdapterTest {
    private final EditInfoActivity activity = Robolectric.buildActivity(EditInfoActivity.class).setup().get();
    private final RecyclerView list = new RecyclerView(activity);
    private final IconAdapter adapter = new IconAdapter(activity);

    private void show(int icons, int... colors) {
        activity.shapeData = new IconShapeData(activity);
        // Every icon uses the same drawable, so only tint, title and check mark tell rows apart.
        for (int i = 0; i < icons; i++) activity.shapeData.iconIds.add(R.drawable.ic_pin);
        activity.shapeData.adapter = adapter;
        activity.colors = colors;
        list.setAdapter(adapter);
        // A tall fixed size lets all nine rows be laid out as children, so getChildAt can reach
        // each of them.
        int exactly = View.MeasureSpec.EXACTLY;
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, exactly), View.MeasureSpec.makeMeasureSpec(4000, exactly));
        list.layout(0, 0, 1080, 4000);
    }

    private IconViewHolder icon(int index) {
        // Child 0 is the title row, so icon index i sits at child i + 1.
        return new IconViewHolder(list.getChildAt(index + 1));
    }

    @Test
    public void showsATitleThenIconsTintedOneColourPerFour() {
        show(8, Color.RED, Color.BLUE);
        assertEquals(9, list.getChildCount());
        assertEquals("IconShape", ((TextView) list.getChildAt(0)).getText().toString());
        // Icons 3 and 4 straddle the colour switch: with one colour per four icons, 3 / 4 = 0
        // picks RED and 4 / 4 = 1 picks BLUE.
        assertEquals(new PorterDuffColorFilter(Color.RED, PorterDuff.Mode.SRC_IN), icon(3).icon.getDrawable().getColorFilter());
        assertEquals(new PorterDuffColorFilter(Color.BLUE, PorterDuff.Mode.SRC_IN), icon(4).icon.getDrawable().getColorFilter());
        assertEquals("Shape 1", icon(1).title.getText().toString());
        // Icon 0 shows its check mark, so the first shape is expected to be selected by default.
        assertEquals(View.VISIBLE, icon(0).check.getVisibility());
    }

    @Test
    public void clickingAnIconSelectsIt() {
        show(8, Color.RED, Color.BLUE);
        // Child 4 is icon 3 once the title row is skipped, hence selected index 3.
        list.getChildAt(4).performClick();
        assertEquals(3, activity.shapeData.selectedIndex);
    }

    @Test
    public void tooFewColoursOrAnUnknownTypeFail() {
        // Five icons need colour indexes 0 and 1 (4 / 4 = 1), but only one colour is given, so
        // binding icon 4 runs past the array.
        assertThrows(ArrayIndexOutOfBoundsException.class, () -> show(5, Color.RED));
        // View type 3 is not one the adapter builds; the test expects null rather than an
        // exception.
        assertNull(adapter.onCreateViewHolder(list, 3));
    }
}

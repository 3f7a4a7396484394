/*
 * Tests how ColorSectionAdapter turns a ColorOptionsModel's flags and option lists into pager
 * pages. Each test fills the model's lists, checks getItemCount, then binds a holder at a position
 * and reads back the titles of the container's TextView children. The adapter reads the model on
 * every call, so a flag changed after the adapter was built takes effect at once.
 */
package unnamed;

import static org.junit.Assert.*;

import android.view.ViewGroup;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.android.customization.model.color.*;
import java.util.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class ColorSectionAdapterTest {
    private final ColorOptionsModel model = new ColorOptionsModel(RuntimeEnvironment.getApplication(), null);
    private final ColorSectionAdapter adapter = new ColorSectionAdapter(model);

    /**
     * Every option is a preset with an empty colour map, index 0 and the same style string, so
     * only the title tells pages apart.
     */
    private static List<ColorOption> options(String... titles) {
        List<ColorOption> list = new ArrayList<>();
        for (String t : titles) list.add(new ColorOption(t, Collections.emptyMap(), "preset", 0, "TONAL_SPOT"));
        return list;
    }

    // the option titles shown on the page bound at position
    private List<String> page(int position) {
        // A bare RecyclerView serves only as the parent for creating the holder; it never gets the
        // adapter or a layout.
        RecyclerView pager = new RecyclerView(RuntimeEnvironment.getApplication());
        // The view type comes from the position, so the holder is the kind the adapter would build
        // for that page.
        ColorSectionViewHolder h = (ColorSectionViewHolder) adapter.createViewHolder(pager, adapter.getItemViewType(position));
        adapter.bindViewHolder(h, position);
        List<String> titles = new ArrayList<>();
        ViewGroup c = (ViewGroup) h.container;
        // Every child of the container must be a TextView holding an option title, or the cast
        // fails.
        for (int i = 0; i < c.getChildCount(); i++) titles.add(((TextView) c.getChildAt(i)).getText().toString());
        return titles;
    }

    @Test
    public void byDefaultTwoPagesOfWallpaperThenBasicColours() {
        model.wallpaperOptions.addAll(options("w"));
        model.simpleOptions.addAll(options("s"));
        assertEquals(2, adapter.getItemCount());
        assertEquals(List.of("w"), page(0));
        assertEquals(List.of("s"), page(1));
        // With separateSections on, the count drops from two pages to one.
        model.separateSections = true;
        model.customOptions.addAll(options("c"));
        assertEquals(1, adapter.getItemCount());
        // In single-page mode page 0 lists the custom option before the wallpaper one, and the
        // simple option is absent.
        model.singlePage = true;
        assertEquals(List.of("c", "w"), page(0));
    }

    @Test
    public void hueSliderGivesOnePagePerSection() {
        model.useHueSlider = true;
        model.customOptions.addAll(options("c"));
        model.sectionNames.addAll(List.of("red", "blue"));
        model.sectionOptions.put("blue", options("b1"));
        // With the hue slider on, the page count follows the two section names, not the option
        // lists.
        assertEquals(2, adapter.getItemCount());
        // Page 1 maps to the second name, "blue", and shows its section options.
        assertEquals(List.of("b1"), page(1));
    }
}

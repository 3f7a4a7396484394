/*
 * Tests ThemeListAdapter over a list of ThemeItem, which shows one card per theme followed by a
 * trailing banner. Each item points its preview at `png`, a cache file that exists only when a
 * test writes it. Otherwise the card falls back to a placeholder drawable. `bind` creates a holder
 * for the position's view type and binds it the way RecyclerView would, so the tests can inspect
 * views and click them. Fields are rebuilt for each test, so items and the activity are never
 * shared between tests.
 */
package unnamed;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import com.launcher.theme.ThemeStarStore;
import com.launcher.theme.store.ThemeDetailActivity;
import java.io.*;
import java.util.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class ThemeListAdapterTest {
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    private final List<ThemeItem> items = new ArrayList<>();
    private final ThemeListAdapter adapter = new ThemeListAdapter(activity, items);
    /**
     * Only `localFilePreviewShowsInCard` writes this file. The other tests see no file and get the
     * placeholder.
     */
    private final File png = new File(activity.getCacheDir(), "a.png");

    private void theme(String name, boolean premium) {
        ThemeItem t = new ThemeItem();
        t.name = name;
        t.premium = premium;
        // Every theme starts at 10 stars, and the star tests count from that base.
        t.starCount = 10;
        t.previewUrls = new ArrayList<>(List.of(png.getPath()));
        items.add(t);
    }

    private ThemeViewHolder bind(int position) {
        // The view type comes from the adapter, so a banner position gets a banner holder that
        // still exposes `thumbnail`.
        ThemeViewHolder h = (ThemeViewHolder) adapter.createViewHolder(new RecyclerView(activity), adapter.getItemViewType(position));
        adapter.bindViewHolder(h, position);
        return h;
    }

    @Test
    public void bindShowsACardPerThemeThenTheBanner() {
        theme("Neon", true);
        theme("Plain", false);
        // Two themes plus the banner gives 3 items.
        assertEquals(3, adapter.getItemCount());
        ThemeViewHolder neon = bind(0);
        assertEquals("Neon", neon.title.getText().toString());
        assertEquals(View.VISIBLE, neon.premiumIcon.getVisibility());
        assertTrue(neon.thumbnail.getDrawable() instanceof PlaceholderDrawable);
        assertEquals(View.GONE, bind(1).premiumIcon.getVisibility());
        // Position 2 is the banner. Clicking it sends the "goto_categories_action" broadcast.
        bind(2).thumbnail.performClick();
        assertEquals("goto_categories_action", shadowOf(activity.getApplication()).getBroadcastIntents().get(0).getAction());
    }

    @Test
    public void localFilePreviewShowsInCard() throws Exception {
        try (OutputStream out = new FileOutputStream(png)) {
            // A 3 by 5 image, so a height of 5 shows the decoded file and not some other bitmap.
            Bitmap.createBitmap(3, 5, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        theme("Local", false);
        assertEquals(5, ((BitmapDrawable) bind(0).thumbnail.getDrawable()).getBitmap().getHeight());
    }

    @Test
    public void starsAndThumbnailClicks() {
        theme("Neon", false);
        ThemeStarStore.saveStarCount(activity, 12, "Neon");
        ThemeViewHolder h = bind(0);
        // a stored count outside [10, 11] is reset
        assertEquals("10", h.starCountText.getText().toString());
        // Clicking the star selects it and raises the count from 10 to 11.
        h.starLayout.performClick();
        assertTrue(h.star.isSelected());
        assertEquals("11", h.starCountText.getText().toString());
        h.thumbnail.performClick();
        // Clicking the thumbnail opens the detail screen with the theme name as an extra.
        assertEquals("Neon", shadowOf(activity).getNextStartedActivity().getStringExtra(ThemeDetailActivity.EXTRA_NAME));
        // After release, even the banner is gone, so the count is 0.
        adapter.release();
        assertEquals(0, adapter.getItemCount());
    }
}

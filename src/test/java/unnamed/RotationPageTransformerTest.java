/*
 * Tests a page transformer that turns launcher pages by how far they sit from the scroll position
 * and fades their backgrounds. It also tests an adapter that shows a flip widget's item views as
 * list rows. The pages helper replaces pv with a freshly measured paged view, so a test calls it
 * before reading pages.
 */
package unnamed;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import com.model.creative.launcher.*;
import com.model.creative.widget.flip.FlipWidgetView;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

// Also FlipAdapter: paging views.
@RunWith(RobolectricTestRunner.class)
public class RotationPageTransformerTest {
    RotationPageTransformer t = new RotationPageTransformer();
    PagedView pv = new PagedView(RuntimeEnvironment.getApplication());

    CellLayout page(int i) {
        return (CellLayout) pv.getChildAt(i);
    }

    // pages 1080 wide with background alpha 0.5
    void pages(int count, int scrollX) {
        // Rebuilding from the old view's context drops earlier pages and settings such as
        // vertical.
        pv = new PagedView(pv.getContext());
        for (int i = 0; i < count; i++) {
            pv.addView(new CellLayout(pv.getContext()));
            page(i).setBackgroundAlpha(0.5f);
        }
        pv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), 1920);
        pv.scrollTo(scrollX, 0);
    }

    @Test
    public void pagesInViewTurnWithScroll() {
        t.transformPage(pv, 7); // width 0: returns
        pages(2, 480);
        // At scroll 480 of a 1080 page, page 0 turns 5 degrees about the y axis, and its
        // background alpha of 0.5 becomes its square root.
        t.transformPage(pv, 480);
        assertEquals(5f, page(0).getRotationY(), 1e-4);
        assertEquals(Math.sqrt(0.5), page(0).backgroundAlpha, 1e-4);
        pv.vertical = true;
        // Vertical mode gives the same 5 degree turn about the x axis; 481 is a new value, so the
        // transform runs again.
        t.transformPage(pv, 481);
        assertEquals(5f, page(0).getRotationX(), 1e-4);
        page(0).setRotationX(33);
        t.transformPage(pv, 481); // same value: ignored
        assertEquals(33f, page(0).getRotationX(), 0);
    }

    @Test
    public void atRestNearPagesFadeIn() {
        pages(4, 1080);
        pv.currentPage = 1;
        // At rest on page 1 of 4, after the animation, rotation is gone and the backgrounds of the
        // current page and its two neighbours sum to 3, while page 3 drops to 0.
        t.transformPage(pv, 1080);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(0f, page(0).getRotationY(), 0);
        assertEquals(3f, page(0).backgroundAlpha + page(1).backgroundAlpha + page(2).backgroundAlpha, 0);
        assertEquals(0f, page(3).backgroundAlpha, 0);
        pages(2, 0); // on an edge every background clears
        t.transformPage(pv, 1);
        assertEquals(0f, page(0).backgroundAlpha + page(1).backgroundAlpha, 0);
    }

    @Test
    public void flipAdapterRows() {
        FlipWidgetView flip = new FlipWidgetView(pv.getContext());
        for (int i = 0; i < 3; i++) {
            flip.items.add(new View(flip.getContext()));
        }
        flip.itemHeight = 200;
        FlipAdapter a = new FlipAdapter(flip);
        RecyclerView list = new RecyclerView(flip.getContext());
        list.setAdapter(a);
        list.layout(0, 0, 500, 1000);
        // The adapter uses the item view itself as row 2, match-parent wide and itemHeight tall.
        // The view type equals the position, and rebinding picks up a changed itemHeight.
        View v = list.getChildAt(2);
        assertSame(flip.items.get(2), v);
        assertEquals(-1, v.getLayoutParams().width);
        assertEquals(200, v.getHeight());
        assertEquals(2, a.getItemViewType(2));
        flip.itemHeight = 350;
        a.bindViewHolder(a.createViewHolder(null, 2), 2);
        assertEquals(350, v.getLayoutParams().height);
    }
}

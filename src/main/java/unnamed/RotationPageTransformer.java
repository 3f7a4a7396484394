/*
 * Tilts the visible pages of a PagedView around the Y axis, or the X axis when vertical, in
 * proportion to each page's offset from the scroll position, and fades CellLayout backgrounds with
 * the tilt. When the scroll rests exactly on a page boundary, every page is straightened and
 * background alphas are reset. Child i is taken to start at i * width. pageSpan is static, so all
 * instances share the value set by the latest call.
 */
package unnamed;

import android.view.View;

import com.model.creative.launcher.CellLayout;
import com.model.creative.launcher.PagedView;

public final class RotationPageTransformer implements PageTransformer {
    public static float pageSpan = 8.0f * 60;

    public int lastPage = 0;

    @Override
    public final void transformPage(PagedView pagedView, int page) {
        int width = pagedView.getViewportWidth();
        // A zero width returns before the scrollX % width step below, which would otherwise divide
        // by zero.
        if (width == 0) return;
        // A call that repeats the last page value does nothing; lastPage starts at 0, so a first
        // call with page 0 is skipped too.
        if (lastPage == page) return;
        lastPage = page;
        // Example: width 1080 gives 8640 / 9.0 = 960.
        pageSpan = (float) (width * 8 / 9.0);
        final int scrollX = pagedView.getScrollX();

        // first, we need rotate views within range
        for (int i = 0; i < pagedView.getChildCount(); i++) {
            int left = i * width;
            // Keeps pages within one width of the scroll. Example: with width 1000 and scrollX
            // 1500, children 1 and 2 pass, but child 0 does not, because its right edge at 1000 is
            // below 1500.
            if (left <= scrollX + width && left + width >= scrollX) {
                View v = pagedView.getChildAt(i);
                // Example: with pageSpan 960, a page whose left edge is 480 px before the scroll
                // gives r = -5, so the page turns 5 degrees.
                float r = -((scrollX - left) / pageSpan) * 10f;

                // just handle the range from -90 to 90
                if (r > 90 || r < -90) {
                    continue;
                }

                if (!pagedView.getVertical()) {
                    v.setRotationY(-r);
                } else {
                    v.setRotationX(-r);
                }

                // Children that are not CellLayout throw ClassCastException here, which is
                // swallowed, so they are rotated but keep their alpha.
                try {
                    // Example: r = -5 gives t = 0.5 and alpha sqrt(0.5), about 0.71. Above 10
                    // degrees, 1 is subtracted first, and any result under 0.3 is raised to 0.3.
                    float t = Math.abs(r) / 10;
                    if (t > 1) {
                        t--;
                    }

                    t = (float) Math.sqrt(t);
                    t = Math.max(t, 0.3f);
                    ((CellLayout) v).setBackgroundAlpha(t);
                } catch (Exception ignored) {
                }
            }
        }

        // second, once scrolling rests on a page boundary, reset the rotation of every page
        if (scrollX % width == 0) {
            // page is compared with pixel amounts here. Example: with width 1000 and 5 children,
            // onEdge holds when page <= 500 and the current page is 0 or 1, or when page >= 4500
            // and the current page is 3 or 4.
            final double dist = page - width / 2.0;
            boolean onEdge = ((dist <= 0) && (pagedView.getCurrentPage() == 0 || pagedView.getCurrentPage() == 1))
                    || ((page - (pagedView.getChildCount() * width - width / 2.0)) >= 0
                    && (pagedView.getCurrentPage() == pagedView.getChildCount() - 1
                    || pagedView.getCurrentPage() == pagedView.getChildCount() - 2));
            for (int i = 0; i < pagedView.getChildCount(); i++) {
                View view = pagedView.getChildAt(i);
                if (!pagedView.getVertical()) {
                    view.setRotationY(0);
                } else {
                    view.setRotationX(0);
                }
                try {
                    // Off the edge, the current page and its two neighbours animate their
                    // background alpha and the rest go to 0; on the edge, all go to 0.
                    if (!onEdge) {
                        if (i == pagedView.getCurrentPage()
                                || i == pagedView.getCurrentPage() - 1
                                || i == pagedView.getCurrentPage() + 1) {
                            ((CellLayout) view).setBackgroundAlphaWithAnim();
                        } else {
                            ((CellLayout) view).setBackgroundAlpha(0);
                        }
                    } else {
                        ((CellLayout) view).setBackgroundAlpha(0);
                    }
                } catch (Exception ignored) {
                }
            }
        }
    }
}

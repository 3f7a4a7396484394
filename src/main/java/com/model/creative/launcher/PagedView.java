/*
 * Lays out its children as equal pages, each the full size of this view, in a row or, when
 * vertical is set, in a column. currentPage and vertical are plain fields read back through their
 * getters.
 */
package com.model.creative.launcher;

import android.content.Context;
import android.view.ViewGroup;

/** A row (or column) of full-size pages scrolled side by side; currentPage is the one shown. */
public class PagedView extends ViewGroup {
    public int currentPage;
    public boolean vertical;

    public PagedView(Context context) {
        super(context);
    }

    public int getViewportWidth() {
        return getMeasuredWidth();
    }

    public boolean getVertical() {
        return vertical;
    }

    public int getCurrentPage() {
        return currentPage;
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int w = r - l;
        int h = b - t;
        for (int i = 0; i < getChildCount(); i++) {
            // With a width of 1080 in a row, child 2 spans x from 2160 to 3240.
            getChildAt(i).layout(vertical ? 0 : i * w, vertical ? i * h : 0, vertical ? w : (i + 1) * w, vertical ? (i + 1) * h : h);
        }
    }
}

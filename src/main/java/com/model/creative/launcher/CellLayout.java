/*
 * Grid page that keeps its items in a single ShortcutAndWidgetContainer child sized to fill it,
 * with each item's cell position held in its LayoutParams. addViewToCellLayout rejects cells
 * beyond the grid, findFirstFreeCell scans in reading order against every child's span, and
 * tidyIcons repacks the 1x1 tagged items around larger children. tidyIcons writes each new place
 * to both the layout params and the item, then saves it. The background alpha is a separate value
 * that redraws the page when it changes.
 */
package com.model.creative.launcher;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.Comparator;

/** One home-screen page: a grid of cells whose items live in a ShortcutAndWidgetContainer. */
public class CellLayout extends ViewGroup {
    final int mCountX;
    final int mCountY;
    private final ShortcutAndWidgetContainer mShortcutsAndWidgets;

    public CellLayout(Context context) {
        super(context);
        // The grid size comes from integer resources at construction, so every bound check and
        // scan below uses these fixed counts.
        mCountX = getResources().getInteger(R.integer.default_grid_column);
        mCountY = getResources().getInteger(R.integer.default_grid_row);
        mShortcutsAndWidgets = new ShortcutAndWidgetContainer(context, this);
        addView(mShortcutsAndWidgets);
    }

    /** How strongly the page background shows, 0..1 (page-turn effects fade it). */
    public float backgroundAlpha;

    public void setBackgroundAlpha(float alpha) {
        backgroundAlpha = alpha;
        invalidate();
    }

    /** Fades the background in to full. */
    public void setBackgroundAlphaWithAnim() {
        android.animation.ValueAnimator anim = android.animation.ValueAnimator.ofFloat(backgroundAlpha, 1f);
        // Each frame goes through setBackgroundAlpha, so the page redraws as it fades.
        anim.addUpdateListener(a -> setBackgroundAlpha((float) a.getAnimatedValue()));
        anim.start();
    }

    public ShortcutAndWidgetContainer getShortcutsAndWidgets() {
        return mShortcutsAndWidgets;
    }

    /** Adds the child at its cell; false when the cell lies outside the grid. */
    public boolean addViewToCellLayout(View child, int index, int childId, LayoutParams params, boolean markCells) {
        // A span must end inside the grid: on a 4-column grid, cellX 3 with span 1 fits (3 + 1 =
        // 4) but span 2 does not.
        if (params.cellX < 0 || params.cellY < 0 || params.cellX + params.cellHSpan > mCountX
                || params.cellY + params.cellVSpan > mCountY) {
            return false;
        }
        child.setId(childId);
        mShortcutsAndWidgets.addView(child, index, params);
        return true;
    }

    @Override
    public void removeView(View view) {
        // Removal goes to the container, since items are added there and not to this view.
        mShortcutsAndWidgets.removeView(view);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // The container gets exactly this page's measured size, matching the full-size layout
        // below.
        measureChild(mShortcutsAndWidgets, MeasureSpec.makeMeasureSpec(getMeasuredWidth(), MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(getMeasuredHeight(), MeasureSpec.EXACTLY));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        mShortcutsAndWidgets.layout(0, 0, r - l, b - t);
    }

    /** A child's place in the grid, in cells. */
    public static class LayoutParams extends ViewGroup.MarginLayoutParams {
        public int cellX;
        public int cellY;
        public int cellHSpan;
        public int cellVSpan;

        public LayoutParams(int cellX, int cellY, int spanX, int spanY) {
            super(MATCH_PARENT, MATCH_PARENT);
            this.cellX = cellX;
            this.cellY = cellY;
            this.cellHSpan = spanX;
            this.cellVSpan = spanY;
        }
    }

    /** A 1x1 item at the first cell, in reading order, that no child covers; null when the page is full. */
    ItemInfo findFirstFreeCell() {
        for (int cell = 0; cell < mCountX * mCountY; cell++) {
            int x = cell % mCountX, y = cell / mCountX;
            boolean free = true;
            for (int i = 0; i < mShortcutsAndWidgets.getChildCount(); i++) {
                LayoutParams lp = (LayoutParams) mShortcutsAndWidgets.getChildAt(i).getLayoutParams();
                // The cell stays free only if it lies outside every child's rectangle; e.g. a 2x2
                // child at (1,1) covers x 1..2 and y 1..2.
                free &= x < lp.cellX || x >= lp.cellX + lp.cellHSpan || y < lp.cellY || y >= lp.cellY + lp.cellVSpan;
            }
            if (free) {
                ItemInfo info = new ItemInfo();
                info.cellX = x;
                info.cellY = y;
                info.container = LauncherModel.CONTAINER_DESKTOP;
                return info;
            }
        }
        return null;
    }

    /**
     * Moves the 1x1 items to the cells not covered by other children, in order (ties keep reading order),
     * and saves their new places.
     */
    public void tidyIcons(Comparator<ItemInfo> order) {
        boolean[][] taken = new boolean[mCountX][mCountY];
        ArrayList<View> icons = new ArrayList<>();
        for (int i = 0; i < mShortcutsAndWidgets.getChildCount(); i++) {
            View child = mShortcutsAndWidgets.getChildAt(i);
            LayoutParams lp = (LayoutParams) child.getLayoutParams();
            // Only 1x1 items tagged with an ItemInfo move; every other child keeps its place and
            // marks its cells as taken.
            if (child.getTag() instanceof ItemInfo && lp.cellHSpan == 1 && lp.cellVSpan == 1) {
                icons.add(child);
            } else {
                for (int x = lp.cellX; x < lp.cellX + lp.cellHSpan; x++) {
                    for (int y = lp.cellY; y < lp.cellY + lp.cellVSpan; y++) {
                        taken[x][y] = true;
                    }
                }
            }
        }
        Comparator<ItemInfo> byPlace = Comparator.comparingInt(info -> info.cellY * mCountX + info.cellX);
        // Ties under the caller's order fall back to the current row-major index, cellY * countX +
        // cellX.
        icons.sort(Comparator.comparing(v -> (ItemInfo) v.getTag(), order.thenComparing(byPlace)));
        int cell = 0;
        for (View icon : icons) {
            // Skips cells held by fixed children; e.g. if cells 0 and 1 are taken, the first icon
            // goes to cell 2.
            while (cell < mCountX * mCountY && taken[cell % mCountX][cell / mCountX]) {
                cell++;
            }
            if (cell == mCountX * mCountY) {
                // Once the grid runs out, the remaining icons keep their old places.
                break;
            }
            ItemInfo info = (ItemInfo) icon.getTag();
            LayoutParams lp = (LayoutParams) icon.getLayoutParams();
            lp.cellX = info.cellX = cell % mCountX;
            lp.cellY = info.cellY = cell / mCountX;
            // Saved for each moved item, so the database matches its new cell.
            LauncherModel.updateItemInDatabase(getContext(), info);
            cell++;
        }
        mShortcutsAndWidgets.requestLayout();
    }
}

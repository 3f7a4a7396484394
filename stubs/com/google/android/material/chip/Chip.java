// Stand-in for material Chip (AAR-only): a CheckBox whose right-hand square is an optional close icon.
package com.google.android.material.chip;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.View;
import android.widget.CheckBox;

import unnamed.VirtualViewTouchHelper;

public class Chip extends CheckBox {
    public static final Rect EMPTY_BOUNDS = new Rect();

    public ChipDrawable chipDrawable;
    public View.OnClickListener onCloseIconClickListener;
    public CharSequence closeIconContentDescription;
    public VirtualViewTouchHelper touchHelper;
    public boolean touchHelperEnabled;
    public boolean closeIconFocused;

    public Chip(Context context) {
        super(context);
    }

    public boolean hasCloseIcon() {
        return chipDrawable != null && chipDrawable.closeIcon != null;
    }

    public CharSequence getCloseIconContentDescription() {
        return closeIconContentDescription;
    }

    /** The close icon's touch area: a square at the right end; empty without a close icon. */
    public static RectF getCloseIconTouchBounds(Chip chip) {
        RectF area = new RectF();
        if (chip.hasCloseIcon()) {
            area.set(chip.getWidth() - chip.getHeight(), 0, chip.getWidth(), chip.getHeight());
        }
        return area;
    }

    /** The close icon's bounds in whole pixels. */
    public static Rect getCloseIconTouchBoundsInt(Chip chip) {
        Rect bounds = new Rect();
        getCloseIconTouchBounds(chip).roundOut(bounds);
        return bounds;
    }
}

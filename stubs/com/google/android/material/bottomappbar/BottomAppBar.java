// Stand-in for material BottomAppBar (AAR-only): a bar that keeps the window insets it pads for.
package com.google.android.material.bottomappbar;

import android.animation.Animator;
import android.content.Context;
import android.widget.FrameLayout;

public class BottomAppBar extends FrameLayout {
    public boolean paddingBottomSystemWindowInsets = true;
    public boolean paddingLeftSystemWindowInsets = true;
    public boolean paddingRightSystemWindowInsets = true;
    public int bottomInset;
    public int rightInset;
    public int leftInset;
    public Animator modeAnimator;
    public Animator menuAnimator;

    public BottomAppBar(Context context) {
        super(context);
    }

    /** The FAB cradle moves with the side insets. */
    public void setCutoutStateAndTranslateFab() {
        invalidate();
    }

    /** The menu is laid out again inside the new insets. */
    public void setActionMenuViewPosition() {
        setPadding(leftInset, getPaddingTop(), rightInset, getPaddingBottom());
    }
}

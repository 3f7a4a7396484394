// Stand-in for material BottomAppBar (AAR-only, shrunk names): a bar that keeps the window insets it pads for.
package com.google.android.material.bottomappbar;

import android.animation.Animator;
import android.content.Context;
import android.widget.FrameLayout;

public class BottomAppBar extends FrameLayout {
    /** paddingBottomSystemWindowInsets, paddingLeftSystemWindowInsets, paddingRightSystemWindowInsets. */
    public boolean j0 = true;
    public boolean k0 = true;
    public boolean l0 = true;
    /** bottomInset, rightInset, leftInset. */
    public int p0;
    public int q0;
    public int r0;
    /** modeAnimator and menuAnimator. */
    public Animator a0;
    public Animator W;

    public BottomAppBar(Context context) {
        super(context);
    }

    /** setCutoutStateAndTranslateFab: the FAB cradle moves with the side insets. */
    public void I() {
        invalidate();
    }

    /** setActionMenuViewPosition: the menu is laid out again inside the new insets. */
    public void H() {
        setPadding(r0, getPaddingTop(), q0, getPaddingBottom());
    }
}

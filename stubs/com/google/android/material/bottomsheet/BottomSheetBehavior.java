// Stand-in for material BottomSheetBehavior (AAR-only): sheet state, drag settling, sheet view reference.
package com.google.android.material.bottomsheet;

import android.view.View;

import java.lang.ref.Reference;

import unnamed.PeekState;

public class BottomSheetBehavior {
    /** Settles the sheet after a drag. */
    public PeekState viewDragHelper;
    /** Sheet state: 3 expanded, 4 collapsed, 5 hidden, 2 settling. */
    public int state = 4;
    /** The sheet view. */
    public Reference viewRef;

    /** Records the state; a hidden sheet is made invisible, any other state shows it. */
    public void setState(int state) {
        if (state == this.state) {
            return;
        }
        this.state = state;
        View sheet = viewRef == null ? null : (View) viewRef.get();
        if (sheet != null) {
            sheet.setVisibility(state == 5 ? View.INVISIBLE : View.VISIBLE);
        }
    }
}

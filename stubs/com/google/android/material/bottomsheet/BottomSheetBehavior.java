// Stand-in for material BottomSheetBehavior (AAR-only): sheet state L (setState L(int)), drag settling M, sheet view reference U.
package com.google.android.material.bottomsheet;

import android.view.View;

import java.lang.ref.Reference;

import unnamed.PeekState;

public class BottomSheetBehavior {
    /** Settles the sheet after a drag. */
    public PeekState M;
    /** Sheet state: 3 expanded, 4 collapsed, 5 hidden, 2 settling. */
    public int L = 4;
    /** The sheet view. */
    public Reference U;

    /** setState: records the state; a hidden sheet is made invisible, any other state shows it. */
    public void L(int state) {
        if (state == L) {
            return;
        }
        L = state;
        View sheet = U == null ? null : (View) U.get();
        if (sheet != null) {
            sheet.setVisibility(state == 5 ? View.INVISIBLE : View.VISIBLE);
        }
    }
}

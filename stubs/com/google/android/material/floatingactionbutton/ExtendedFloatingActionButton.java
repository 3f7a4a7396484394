// Stand-in for material ExtendedFloatingActionButton (AAR-only): a button that collapses to a 56dp circle around a 24dp icon.
package com.google.android.material.floatingactionbutton;

import android.content.Context;
import android.widget.Button;

public class ExtendedFloatingActionButton extends Button {
    /** The width property its size motions animate. */
    public static final unnamed.FabDimensionProperty WIDTH = new unnamed.FabDimensionProperty();
    /** Animation state: 0 none, 1 hiding, 2 showing. */
    public int animState;

    public ExtendedFloatingActionButton(Context context) {
        super(context);
    }

    public int getCollapsedSize() {
        return Math.round(56 * getResources().getDisplayMetrics().density);
    }

    /** The padding that centres the icon in the collapsed size. */
    public int getCollapsedPadding() {
        return (getCollapsedSize() - Math.round(24 * getResources().getDisplayMetrics().density)) / 2;
    }
}

// Stand-in for material's MaterialCalendar (AAR-only, shrunk name m): g = the selector shown (1 day grid, 2 year grid), j(int) switches it.
package com.google.android.material.datepicker;

import android.content.Context;
import android.widget.FrameLayout;

public class m extends FrameLayout {
    public int g = 1;

    public m(Context context) {
        super(context);
    }

    public void j(int selector) {
        g = selector;
        requestLayout();
    }
}

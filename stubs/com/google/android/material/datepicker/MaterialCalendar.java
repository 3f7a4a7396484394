// Stand-in for material's MaterialCalendar (AAR-only): calendarSelector = the selector shown (1 day grid, 2 year grid), setSelector(int) switches it.
package com.google.android.material.datepicker;

import android.content.Context;
import android.widget.FrameLayout;

public class MaterialCalendar extends FrameLayout {
    public int calendarSelector = 1;

    public MaterialCalendar(Context context) {
        super(context);
    }

    public void setSelector(int selector) {
        calendarSelector = selector;
        requestLayout();
    }
}

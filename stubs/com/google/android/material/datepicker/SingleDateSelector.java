// Stand-in for material SingleDateSelector (AAR-only): the picked day in UTC millis, null when none.
package com.google.android.material.datepicker;

public class SingleDateSelector {
    public Long selectedItem;
}

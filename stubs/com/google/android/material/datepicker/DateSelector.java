// Stand-in for material DateSelector (AAR-only): the picker's current selection.
package com.google.android.material.datepicker;

public interface DateSelector {
    boolean isSelectionComplete();
}

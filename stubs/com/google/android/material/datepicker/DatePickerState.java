// Stand-in for a material date-picker state (AAR-only): the selected dates, the three button states and the selector.
package com.google.android.material.datepicker;

import java.util.ArrayList;
import java.util.Collection;

public class DatePickerState {
    public final Collection selectedDates = new ArrayList();
    public boolean firstButtonState;
    public boolean secondButtonState;
    public boolean thirdButtonState;
    public Object selector;

    public void setButtonStates(boolean first, boolean second, boolean third) {
        this.firstButtonState = first;
        this.secondButtonState = second;
        this.thirdButtonState = third;
    }

    public Object getSelector() {
        return selector;
    }
}

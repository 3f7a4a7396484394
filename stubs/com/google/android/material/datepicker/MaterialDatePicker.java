// Stand-in for material MaterialDatePicker (AAR-only): its private header-toggle members are exposed.
package com.google.android.material.datepicker;

import android.widget.Button;

import androidx.fragment.app.DialogFragment;

import com.google.android.material.internal.CheckableImageButton;

public class MaterialDatePicker extends DialogFragment {
    public static final int INPUT_MODE_CALENDAR = 0;
    public static final int INPUT_MODE_TEXT = 1;
    public Button confirmButton;
    public CheckableImageButton headerToggleButton;
    public int inputMode;
    /** The input mode of the picker page now shown. */
    public int shownPickerMode = -1;
    final DateSelector dateSelector;

    public MaterialDatePicker(DateSelector dateSelector) {
        this.dateSelector = dateSelector;
    }

    public DateSelector getDateSelector() {
        return dateSelector;
    }

    /** The toggle names the mode it switches to. */
    public void updateToggleContentDescription(CheckableImageButton toggle) {
        toggle.setContentDescription(inputMode == INPUT_MODE_TEXT ? "Switch to calendar input mode" : "Switch to text input mode");
    }

    /** Shows the calendar or the text-input page for inputMode. */
    public void startPickerFragment() {
        shownPickerMode = inputMode;
    }
}

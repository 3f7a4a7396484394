package com.extra.preferencelib.preferences.colorpicker;

import android.app.Dialog;
import android.content.Context;

import com.android.colorpicker.ColorPickerLayout;

/** The colour preference's dialog; the custom picker shows the current colour in a ColorPickerLayout. */
public class ColorPickerDialog extends Dialog {
    public int color;

    public ColorPickerDialog(Context context) {
        super(context);
    }

    public void showCustomColorPicker() {
        ColorPickerLayout layout = new ColorPickerLayout(getContext(), null);
        layout.setColor(color);
        setContentView(layout);
        show();
    }
}

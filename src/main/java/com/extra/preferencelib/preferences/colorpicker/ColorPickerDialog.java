package com.extra.preferencelib.preferences.colorpicker;

import android.content.Context;

import com.android.colorpicker.ColorPickerLayout;
import com.model.creative.launcher.dialog.MaterialDialog;

import com.model.creative.launcher.R;

/** The colour preference's dialog; the custom picker edits the current colour in a ColorPickerLayout, and its OK keeps the picked colour. */
public class ColorPickerDialog extends MaterialDialog {
    public int color;

    public ColorPickerDialog(Context context) {
        super(context);
    }

    public void showCustomColorPicker() {
        ColorPickerLayout layout = new ColorPickerLayout(getContext(), null);
        layout.setColor(color);
        setView(layout);
        setPositiveButton(R.string.ok, v -> {
            color = layout.getColor();
            dismiss();
        });
        show();
    }
}

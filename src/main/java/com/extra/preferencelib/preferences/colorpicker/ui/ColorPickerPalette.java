package com.extra.preferencelib.preferences.colorpicker.ui;

import android.content.Context;
import android.widget.LinearLayout;

import com.extra.preferencelib.preferences.colorpicker.ColorPickerDialog;

/** The colour swatches of a ColorPickerDialog; its "custom" cell opens the custom picker (ClickHandler2 kind 3). */
public class ColorPickerPalette extends LinearLayout {
    public ColorPickerDialog colorPickerDialog;

    public ColorPickerPalette(Context context) {
        super(context);
    }
}

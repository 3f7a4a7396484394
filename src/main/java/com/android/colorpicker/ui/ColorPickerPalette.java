package com.android.colorpicker.ui;

import android.content.Context;
import android.widget.LinearLayout;

import unnamed.ColorPickerFragment;

/** The colour swatches of a ColorPickerFragment; its "custom" cell opens the custom picker (ClickHandler2 kind 4). */
public class ColorPickerPalette extends LinearLayout {
    public ColorPickerFragment colorPickerFragment;

    public ColorPickerPalette(Context context) {
        super(context);
    }
}

package com.android.colorpicker;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/** The custom colour picker: shows the colour chosen; the alpha slider can be hidden. */
public class ColorPickerLayout extends LinearLayout {
    private int color;
    public boolean alphaSliderVisible = true;

    public ColorPickerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAlphaSliderVisible(boolean visible) {
        alphaSliderVisible = visible;
    }

    public void setColor(int color) {
        this.color = color;
        setBackgroundColor(color);
    }

    public int getColor() {
        return color;
    }
}

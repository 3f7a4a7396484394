package com.android.customization.model.color;

/** Told the colour the user picked. */
public interface ColorSelectedListener {
    void onColorSelected(int color);
}

/*
 * Keeps one ARGB colour in step with four 0–255 sliders for alpha, red, green and blue, and shows
 * it as the layout's background. setColor pushes a colour into the sliders, any slider change
 * rebuilds it from all four, and getColor reads it back.
 */
package com.android.colorpicker;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.SeekBar;

/** The custom colour picker: alpha, red, green and blue sliders set the colour it shows; the alpha slider can be hidden. */
public class ColorPickerLayout extends LinearLayout implements SeekBar.OnSeekBarChangeListener {
    private int color;
    public boolean alphaSliderVisible = true;
    /** The alpha, red, green and blue sliders, in that order. */
    private final SeekBar[] sliders = new SeekBar[4];

    public ColorPickerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        for (int i = 0; i < sliders.length; i++) {
            sliders[i] = new SeekBar(context);
            // Each slider spans one 8-bit channel, 0 to 255, the range Color.argb takes.
            sliders[i].setMax(255);
            sliders[i].setOnSeekBarChangeListener(this);
            addView(sliders[i]);
        }
    }

    public void setAlphaSliderVisible(boolean visible) {
        alphaSliderVisible = visible;
        // GONE only hides the slider; its progress still feeds the alpha channel.
        sliders[0].setVisibility(visible ? VISIBLE : GONE);
    }

    public void setColor(int color) {
        sliders[0].setProgress(Color.alpha(color));
        sliders[1].setProgress(Color.red(color));
        sliders[2].setProgress(Color.green(color));
        sliders[3].setProgress(Color.blue(color));
        // Each setProgress above can call onProgressChanged, which rebuilds the colour from partly
        // updated sliders, so the exact colour is stored last.
        this.color = color;
        setBackgroundColor(color);
    }

    public int getColor() {
        return color;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // All four sliders are read, whichever one moved; progress 255, 255, 0, 0 gives opaque red
        // 0xFFFF0000.
        color = Color.argb(sliders[0].getProgress(), sliders[1].getProgress(), sliders[2].getProgress(), sliders[3].getProgress());
        setBackgroundColor(color);
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}

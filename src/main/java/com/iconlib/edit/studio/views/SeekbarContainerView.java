package com.iconlib.edit.studio.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import unnamed.SeekbarContainerBinding;

/** A labelled seek bar of the icon studio. */
public class SeekbarContainerView extends FrameLayout {
    /** The setting this bar edits, e.g. "opacity", and the value its reset button restores (-1: the key's default). */
    public String key = "";
    public final SeekbarContainerBinding binding;
    public int resetValue = -1;

    public SeekbarContainerView(Context context) {
        this(context, null);
    }

    public SeekbarContainerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        binding = new SeekbarContainerBinding(context);
        addView(binding.seekBar);
    }
}

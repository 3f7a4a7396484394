package com.model.creative.launcher;

import android.content.Context;
import android.widget.FrameLayout;

/** The launcher's top layer: holds the workspace and the views drawn above it. */
public class DragLayer extends FrameLayout {
    public DragLayer(Context context) {
        super(context);
        setBackgroundResource(R.drawable.default_wallpaper);
    }
}

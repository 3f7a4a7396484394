package com.model.creative.widget;

import android.content.Context;
import android.widget.FrameLayout;

/** Desktop widget showing the parallax wallpaper. */
public class ParallaxWallpaperDisplayWidgetView extends FrameLayout {
    public ParallaxWallpaperDisplayWidgetView(Context context) {
        super(context);
    }
}

package com.android.wallpaper.picker;

import android.content.Context;
import android.widget.LinearLayout;

/** The wallpaper section of the picker; its preview is drawn at scaleFactor of the screen. */
public class WallpaperSectionView extends LinearLayout {
    public static float scaleFactor = 0.5f;

    public WallpaperSectionView(Context context) {
        super(context);
    }
}

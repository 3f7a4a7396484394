package com.launcher.theme.store.view;

import android.content.Context;
import android.widget.FrameLayout;

/** The store home's wallpaper section; its "more" button opens the store's wallpaper tab. */
public class WallpaperFeedView extends FrameLayout {
    public WallpaperFeedView(Context context) {
        super(context);
    }
}

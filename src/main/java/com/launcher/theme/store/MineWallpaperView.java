package com.launcher.theme.store;

import android.content.Context;
import android.widget.FrameLayout;

import java.util.ArrayList;

/** The user's wallpapers; wallpapers bundled with installed themes are copied to files first. */
public class MineWallpaperView extends FrameLayout {
    public final Context context;
    /** ThemeItem entries; null until first loaded. */
    public ArrayList wallpaperItems;

    public MineWallpaperView(Context context) {
        super(context);
        this.context = context;
    }
}

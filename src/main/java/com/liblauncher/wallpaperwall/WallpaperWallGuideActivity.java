package com.liblauncher.wallpaperwall;

import android.app.Activity;

import java.util.ArrayList;

import unnamed.ResultLauncher;

/** Guide of the wallpaper wall: pick pictures, then set the live wallpaper that shows them. */
public class WallpaperWallGuideActivity extends Activity {
    /** The pictures picked for the wall. */
    public final ArrayList wallpaperData = new ArrayList();
    public final ResultLauncher mediaPickLauncher = new ResultLauncher(this, 1);
}

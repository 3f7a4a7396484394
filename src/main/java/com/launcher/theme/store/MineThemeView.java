package com.launcher.theme.store;

import android.content.Context;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.HashMap;

import unnamed.ThemeItem;

/** The installed themes; applyThemePkg is the package of the theme in use. */
public class MineThemeView extends FrameLayout {
    public final Context context;
    public final ArrayList themeItems = new ArrayList();
    /** Package name to index in themeItems. */
    public final HashMap themePositions = new HashMap();
    public String applyThemePkg;
    /** Set while a theme's bundled wallpaper is being applied, before the theme switch. */
    public boolean wallpaperApplying;

    public MineThemeView(Context context) {
        super(context);
        this.context = context;
    }

    /** Re-indexes the themes by package and redraws the applied marks. */
    public void refreshThemes() {
        themePositions.clear();
        for (int i = 0; i < themeItems.size(); i++) {
            themePositions.put(((ThemeItem) themeItems.get(i)).packageName, i);
        }
        invalidate();
    }
}

package com.launcher.editlib.view;

import android.content.Context;
import android.content.res.Resources;
import android.widget.LinearLayout;

import java.util.HashMap;

/** A row of one icon pack's icons; LoadIconsTask fills it from the pack's Resources. */
public class IconSingleListItemView extends LinearLayout {
    public final Context context;
    /** The icon pack's Resources, looked up once. */
    public Resources resources;
    /** While paused is set, loading waits; clear it and notify lock to go on. */
    public final Object lock = new Object();
    public boolean paused;
    /** Resource id (decimal) to a weakly held bitmap. */
    public final HashMap iconCache = new HashMap();
    public int iconDensity;

    public IconSingleListItemView(Context context) {
        super(context);
        this.context = context;
        this.iconDensity = context.getResources().getDisplayMetrics().densityDpi;
    }
}

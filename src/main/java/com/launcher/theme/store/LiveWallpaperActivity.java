package com.launcher.theme.store;

import android.app.Activity;
import android.content.Context;

/** Live wallpaper store page; its list can be filtered (0 all, 1 free, 2 paid). */
public class LiveWallpaperActivity extends Activity {
    public static int getFilterIndex(Context context) {
        return context.getSharedPreferences("theme_store_pref", Context.MODE_PRIVATE).getInt("theme_paid_filter", 0);
    }

    public static void setFilterIndex(Context context, int index) {
        context.getSharedPreferences("theme_store_pref", Context.MODE_PRIVATE).edit().putInt("theme_paid_filter", index).apply();
    }

    /** The picture size of live wallpapers: 0, 1 or 2, the entries of picture_size_desc. */
    public static int getSizeType(Context context) {
        return context.getSharedPreferences("theme_store_pref", Context.MODE_PRIVATE).getInt("picture_size_type", 0);
    }

    public static void setSizeType(Context context, int type) {
        context.getSharedPreferences("theme_store_pref", Context.MODE_PRIVATE).edit().putInt("picture_size_type", type).apply();
    }
}

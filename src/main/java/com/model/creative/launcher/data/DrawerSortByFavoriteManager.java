/*
 * Lazily creates one process-wide instance that holds the drawer_sort_by_favorite preferences
 * file.
 */
package com.model.creative.launcher.data;

import android.content.Context;
import android.content.SharedPreferences;

/** Keeps how often each app is opened, to sort the drawer by favourites. */
public class DrawerSortByFavoriteManager {
    private static DrawerSortByFavoriteManager sInstance;
    private final SharedPreferences mPrefs;

    private DrawerSortByFavoriteManager(Context context) {
        mPrefs = context.getSharedPreferences("drawer_sort_by_favorite", Context.MODE_PRIVATE);
    }

    /**
     * synchronized keeps concurrent first calls from building two instances; the application
     * context is kept so no activity is held, and later contexts are ignored.
     */
    public static synchronized DrawerSortByFavoriteManager getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new DrawerSortByFavoriteManager(context.getApplicationContext());
        }
        return sInstance;
    }
}

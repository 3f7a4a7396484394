package com.model.creative.launcher;

import android.net.Uri;

/** The items placed on the workspace, in folders and in the dock. */
public class LauncherSettings$Favorites {
    public static final String TABLE_NAME = "favorites";
    public static Uri CONTENT_URI;

    public static void init() {
        CONTENT_URI = Uri.parse("content://" + LauncherProvider.AUTHORITY + "/" + TABLE_NAME);
    }
}

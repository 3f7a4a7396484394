package com.model.creative.launcher;

import android.net.Uri;

/** The launcher provider's tables. */
public class LauncherSettings {
    /** The order of the workspace pages. */
    public static final class WorkspaceScreens {
        public static final String TABLE_NAME = "workspaceScreens";
        public static Uri CONTENT_URI;

        public static void init() {
            CONTENT_URI = Uri.parse("content://" + LauncherProvider.AUTHORITY + "/" + TABLE_NAME);
        }
    }
}

package com.model.creative.launcher;

import android.content.Context;
import android.widget.FrameLayout;

/** The App Library page: folders of all apps by category; a click on its empty area closes it. */
public class OSAppLibraryLayout extends FrameLayout {
    public OSAppLibraryLayout(Context context) {
        super(context);
    }

    public static void handleClick(OSAppLibraryLayout layout) {
        layout.setVisibility(GONE);
    }
}

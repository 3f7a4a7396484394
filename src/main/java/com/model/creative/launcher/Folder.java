package com.model.creative.launcher;

import android.content.Context;
import android.widget.LinearLayout;

/** An open folder, shown on the drag layer above the workspace. */
public class Folder extends LinearLayout {
    /** How the folder lays out its items (FolderIcon.expandFolder's style). */
    public int style;

    public Folder(Context context) {
        super(context);
    }
}

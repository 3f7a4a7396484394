package com.model.creative.launcher;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.TextView;

/** A folder on the workspace, its icon above its title; it opens over the launcher. */
public class FolderIcon extends TextView {
    private final FolderInfo mInfo;

    public FolderIcon(Context context, FolderInfo info) {
        super(context);
        mInfo = info;
        setTag(info);
        setText(info.title);
        setGravity(Gravity.CENTER_HORIZONTAL);
        setTextColor(Color.WHITE);
        setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.folder_icon, 0, 0);
    }

    public FolderInfo getFolderInfo() {
        return mInfo;
    }

    /** Opens the folder in the launcher that shows this icon; style is the open folder's layout style. */
    public void expandFolder(int style) {
        ((Launcher) getContext()).openFolder(this, style);
    }
}

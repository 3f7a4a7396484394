package com.model.creative.launcher;

import android.content.ComponentName;

/** Picks items (of a folder, or of the workspace when folder is null) by the component they start. */
public interface LauncherModel$ItemInfoFilter {
    boolean filterItem(FolderInfo folder, ItemInfo item, ComponentName componentName);
}

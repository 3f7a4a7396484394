package com.model.creative.launcher;

import java.util.ArrayList;

/** A folder on the home screen: the shortcuts it holds. */
public class FolderInfo extends ItemInfo {
    public final ArrayList<ShortcutInfo> contents = new ArrayList<>();

    /** Takes the shortcut out of the folder (animate is for the folder view's removal). */
    public void remove(ShortcutInfo item, boolean animate) {
        contents.remove(item);
    }
}

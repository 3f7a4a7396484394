/*
 * Runnable that removes entries from the launcher's system folder when they duplicate newly added
 * shortcuts, and then posts a follow-up runnable to the launcher. The folder is looked up by the
 * provider's system folder id. If the folder or its info is missing, nothing is removed, but the
 * follow-up is still posted.
 */
package com.model.creative.launcher;

import android.content.Intent;

import java.util.ArrayList;

final class Launcher$129 implements Runnable {
    final Launcher launcher;
    final ArrayList addItems;

    public Launcher$129(Launcher launcher, ArrayList list) {
        this.launcher = launcher;
        this.addItems = list;
    }

    @Override
    public final void run() {
        Launcher launcher = this.launcher;
        FolderIcon folderIconForId = launcher.mWorkspace.getFolderIconForId((int) LauncherProvider.S_SYSTEM_FOLDER_ID);
        if (folderIconForId != null) {
            FolderInfo folderInfo = folderIconForId.getFolderInfo();
            if (folderInfo != null) {
                ArrayList<ShortcutInfo> contents = folderInfo.contents;
                int index = 0;
                while (true) {
                    ArrayList list = addItems;
                    if (index >= list.size()) {
                        break;
                    }

                    // Drop the first folder entry whose intent matches the added item
                    ShortcutInfo info = (ShortcutInfo) list.get(index);
                    // Added items without an intent are skipped. Intents are compared by their
                    // toString form. If item A matches the second of three folder entries, only
                    // that entry is removed and the inner loop stops, so any later duplicates of A
                    // stay.
                    if (info.intent != null) {
                        for (int contentIndex = 0; contentIndex < contents.size(); contentIndex++) {
                            ShortcutInfo existing = contents.get(contentIndex);
                            Intent intent = existing.intent;
                            if (intent != null && intent.toString().equals(info.intent.toString())) {
                                folderIconForId.getFolderInfo().remove(existing, false);
                                break;
                            }
                        }
                    }
                    index++;
                }
            }
        }
        Launcher.postRunnable(launcher, new DragView$4(8, this));
    }
}

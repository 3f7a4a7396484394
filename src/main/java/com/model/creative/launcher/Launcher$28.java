/*
 * Dialog button listener whose action decides the target. Action 0 treats it as the launcher,
 * clears the folder state and closes the folder. Any other action treats it as an edit helper and
 * shuts down its icon editor.
 */
package com.model.creative.launcher;

import android.content.DialogInterface;

final class Launcher$28 implements DialogInterface.OnClickListener {
    public final int action;
    final Object target;

    public Launcher$28(int action, Object o) {
        this.action = action;
        this.target = o;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        Object target = this.target;
        switch (this.action) {

            default:
                EditItemInfo info = (EditItemInfo) target;
                // The editor is recycled only if present. It is then cleared and editing is turned
                // off before the launcher drops its editor.
                if (EditItemInfo.getIconEditor(info) != null) {
                    EditItemInfo.recycleIconEditor(info);
                }
                EditItemInfo.setIconEditor(info, null);
                EditItemInfo.setEditing(info, false);
                EditItemInfo.getLauncher(info).destoryIconEditor();
                dialog.dismiss();
                return;
            case 0:
                Launcher launcher = (Launcher) target;
                Launcher.clearFolderState(launcher);
                launcher.closeFolder();
                dialog.dismiss();
                return;
        }
    }
}

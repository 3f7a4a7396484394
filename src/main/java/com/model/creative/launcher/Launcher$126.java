/*
 * Click handler for a dialog button that adds one to the launcher's shown-dialog counter and then
 * dismisses the dialog it was built with.
 */
package com.model.creative.launcher;

import android.view.View;

import com.model.creative.launcher.dialog.MaterialDialog;

final class Launcher$126 implements View.OnClickListener {
    final MaterialDialog dialog;

    public Launcher$126(MaterialDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        Launcher.setDialogShownCount(Launcher.getDialogShownCount() + 1);
        dialog.dismiss();
    }
}

/*
 * Click handler that reads the current state of the tidy-icon-with-rarely box and passes it to the
 * launcher's applyTidyIconWithRarely.
 */
package com.model.creative.launcher;

import android.view.View;
import android.widget.CheckBox;

final class Launcher$23 implements View.OnClickListener {
    final Launcher launcher;
    final CheckBox tidyIconWithRarely;

    public Launcher$23(Launcher launcher, CheckBox box) {
        this.launcher = launcher;
        this.tidyIconWithRarely = box;
    }

    @Override
    public final void onClick(View view) {
        boolean checked = this.tidyIconWithRarely.isChecked();
        Launcher.applyTidyIconWithRarely(this.launcher, checked);
    }
}

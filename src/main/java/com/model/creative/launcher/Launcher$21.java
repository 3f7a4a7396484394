/*
 * Checkbox listener that saves the tidy-icon-with-rarely setting and mirrors the new state onto
 * the given box.
 */
package com.model.creative.launcher;

import android.widget.CheckBox;
import android.widget.CompoundButton;

import com.model.creative.launcher.setting.data.SettingData;

final class Launcher$21 implements CompoundButton.OnCheckedChangeListener {
    final Launcher launcher;
    final CheckBox tidyIconWithRarely;

    public Launcher$21(Launcher launcher, CheckBox box) {
        this.launcher = launcher;
        this.tidyIconWithRarely = box;
    }

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean checked) {
        SettingData.setTidyIconWithRarely(this.launcher, checked);
        // If that box is the one that fired, setChecked with its current state changes nothing and
        // does not notify again.
        this.tidyIconWithRarely.setChecked(checked);
    }
}

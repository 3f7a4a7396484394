package com.model.creative.launcher.setting.sub;

/** Told when a CustomPreference is shown. */
public interface CustomPreference$OnPreferenceVisibleListener {
    void onPreferenceVisible();
}

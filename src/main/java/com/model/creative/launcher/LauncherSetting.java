package com.model.creative.launcher;

import android.os.Bundle;
import android.preference.PreferenceActivity;
import android.preference.PreferenceScreen;

import com.model.creative.launcher.setting.sub.CustomPreference;

/** The launcher's settings; the theme entry previews the current theme's icon once it is shown. */
public class LauncherSetting extends PreferenceActivity {
    private CustomPreference mThemePreview;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PreferenceScreen screen = getPreferenceManager().createPreferenceScreen(this);
        mThemePreview = new CustomPreference(this);
        mThemePreview.setTitle(R.string.theme_preview_title);
        mThemePreview.setOnPreferenceVisibleListener(new Launcher$17(this));
        screen.addPreference(mThemePreview);
        setPreferenceScreen(screen);
    }

    public static CustomPreference getThemePreview(LauncherSetting setting) {
        return setting.mThemePreview;
    }

    /** The missed-call badge switch, once the settings list is built. */
    public static android.preference.CheckBoxPreference mMissedCallCount;
}

package com.model.creative.launcher.guide;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.model.creative.launcher.Utilities;

/** First-run guide page: the user picks one of the built-in themes and applies it with "go". */
public class QuickSettingActivity extends Activity implements View.OnClickListener {
    ThemeSelectFragment fragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fragment = new ThemeSelectFragment();
        new FragmentManager(this).add(fragment, "theme_select");
        fragment.mView = fragment.onCreateView(getLayoutInflater(), null, savedInstanceState);
        setContentView(fragment.mView);
    }

    /** "Go": applies the selected theme with the runnable of this flavour. */
    @Override
    public void onClick(View v) {
        ThemeSelectFragment$ThemeInfo info = fragment.getThemeSelected();
        if (info == null) {
            return;
        }
        Runnable apply;
        if (Utilities.IS_OS14_LAUNCHER) {
            // An empty label falls back to the default compose widget.
            apply = new ThemeApplyRunnable(this, info, "");
        } else if (Utilities.IS_LOVER_LAUNCHER) {
            apply = new ThemeWallpaperRunnable(this, info, ThemeSelectFragment.getSelectedIndex(fragment));
        } else {
            apply = new WallpaperApplyRunnable(this, info);
        }
        apply.run();
    }
}

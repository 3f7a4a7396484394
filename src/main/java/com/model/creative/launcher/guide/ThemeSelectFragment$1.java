package com.model.creative.launcher.guide;

import android.view.View;

/** The "go" button: passes the click to the host activity once the theme files are loaded. */
final class ThemeSelectFragment$1 implements View.OnClickListener {
    final ThemeSelectFragment fragment;
    final View.OnClickListener listener;

    ThemeSelectFragment$1(ThemeSelectFragment fragment, View.OnClickListener listener) {
        this.fragment = fragment;
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        if (ThemeSelectFragment.isLoaded(fragment)) {
            listener.onClick(v);
        }
    }
}

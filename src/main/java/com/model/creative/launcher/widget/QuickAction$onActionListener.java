package com.model.creative.launcher.widget;

import android.view.View;

/** Told which action of a quick-action menu was picked, for which view. */
public interface QuickAction$onActionListener {
    void onActionClick(int actionId, View view, Object item);
}

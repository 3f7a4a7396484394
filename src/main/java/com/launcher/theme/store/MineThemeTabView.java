package com.launcher.theme.store;

import android.content.Context;
import android.widget.LinearLayout;

/** The theme store's "mine" tab: the user's downloaded themes. */
public class MineThemeTabView extends LinearLayout {
    /** Tabs shown by the theme store, set when it builds them. */
    public static int tabCount;

    public MineThemeTabView(Context context) {
        super(context);
    }

    /** Lays out and redraws the theme items again. */
    public void refresh() {
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).invalidate();
        }
        requestLayout();
    }
}

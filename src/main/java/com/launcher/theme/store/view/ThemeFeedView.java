package com.launcher.theme.store.view;

import android.content.Context;
import android.widget.FrameLayout;

/** The store home's theme section; its "more" button opens the store's theme tab. */
public class ThemeFeedView extends FrameLayout {
    public ThemeFeedView(Context context) {
        super(context);
    }
}

package com.example.search.view;

import android.content.Context;
import android.util.AttributeSet;

/** The search page's ripple layout; its frames are redrawn by TaskRunnable 19. */
public class RippleView extends com.launcher.theme.store.RippleView {
    public RippleView(Context context, AttributeSet attrs) {
        super(context, attrs, 19);
    }
}

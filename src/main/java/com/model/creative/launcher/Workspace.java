package com.model.creative.launcher;

import android.content.Context;
import android.widget.FrameLayout;

/** The pages of the home screen, each a CellLayout. */
public class Workspace extends FrameLayout {
    public Workspace(Context context) {
        super(context);
    }

    public boolean overviewMode;

    /** Leaves overview mode, scaling the pages back to full size (animated or at once); snapPage -1 keeps the current page. */
    public void exitOverviewMode(int snapPage, boolean animated) {
        overviewMode = false;
        if (animated) {
            animate().scaleX(1f).scaleY(1f).start();
        } else {
            setScaleX(1f);
            setScaleY(1f);
        }
    }
}

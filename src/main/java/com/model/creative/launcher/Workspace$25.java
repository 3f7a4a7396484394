package com.model.creative.launcher;

import android.view.View;

/** The workspace's quick-action owner for a long-pressed item; val$view is that item's view. */
public class Workspace$25 {
    public final View val$view;

    public Workspace$25(View view) {
        this.val$view = view;
    }
}

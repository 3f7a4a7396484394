package com.launcher.controlcenter;

import android.content.Context;
import android.widget.FrameLayout;

/** The pull-down control centre of the iOS style. */
public class ControlCenterPanel extends FrameLayout {
    /** The notification listener the panel asks for access to. */
    public static Class<?> notificationListenerClass;

    public ControlCenterPanel(Context context) {
        super(context);
    }

    /** The window manager that holds this overlay window. */
    public android.view.WindowManager windowManager =
            (android.view.WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);

    /** The running show/hide animation, null when none runs. */
    public android.animation.ValueAnimator panelAnimator;

    public void hidePanel() {
        setVisibility(GONE);
    }
}

package com.model.creative.widget;

import android.content.Context;
import android.widget.FrameLayout;

/** Base of the launcher's own home-screen widgets; widgetId is the id its settings are stored under. */
public class OSBasicWidget extends FrameLayout {
    public int widgetId;

    public OSBasicWidget(Context context) {
        super(context);
    }
}

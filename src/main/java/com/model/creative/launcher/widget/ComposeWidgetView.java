package com.model.creative.launcher.widget;

import android.content.Context;
import android.widget.FrameLayout;

import unnamed.ClickDispatcher;

/** Composite desktop widget; a click opens the clock app. */
public class ComposeWidgetView extends FrameLayout {
    public ComposeWidgetView(Context context) {
        super(context);
        setOnClickListener(new ClickDispatcher(6, this));
    }
}

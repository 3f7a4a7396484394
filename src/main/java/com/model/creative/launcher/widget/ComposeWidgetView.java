package com.model.creative.launcher.widget;

import android.content.Context;

import com.model.creative.widget.OSBasicWidget;

import unnamed.ClickDispatcher;

/** Composite desktop widget; a click opens the clock app. */
public class ComposeWidgetView extends OSBasicWidget {
    public ComposeWidgetView(Context context) {
        super(context);
        setOnClickListener(new ClickDispatcher(6, this));
    }

    /** The style key shown, as saved for this widget's id. */
    public String widgetType = "";

    public void updateType(String type) {
        widgetType = type;
        invalidate();
    }
}

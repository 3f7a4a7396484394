package com.model.creative.widget.clock;

import android.content.Context;
import android.view.View;

/** Clock face view; its update redraws the hands while the view is on screen (PostTask kind 5). */
public class ClockView extends View {
    public Runnable updateRunnable = this::invalidate;
    public int screenWidth;
    public int screenHeight;

    public ClockView(Context context) {
        super(context);
        screenWidth = context.getResources().getDisplayMetrics().widthPixels;
        screenHeight = context.getResources().getDisplayMetrics().heightPixels;
    }
}

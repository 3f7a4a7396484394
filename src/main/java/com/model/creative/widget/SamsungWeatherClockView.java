package com.model.creative.widget;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.text.format.DateFormat;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.Date;

import unnamed.TaskRunnable;

/** Clock widget showing the time and date; a refresh fades the time in (TaskRunnable 21). */
public class SamsungWeatherClockView extends LinearLayout {
    public Animator animator;
    private final TextView timeView;
    private final TextView dateView;

    public SamsungWeatherClockView(Context context) {
        super(context);
        setOrientation(VERTICAL);
        timeView = new TextView(context);
        dateView = new TextView(context);
        addView(timeView);
        addView(dateView);
        updateViews();
    }

    /** Ends any running fade, shows the current time, and fades it in. */
    public void refresh() {
        post(new TaskRunnable(21, this));
    }

    public void updateViews() {
        Date now = new Date();
        timeView.setText(DateFormat.getTimeFormat(getContext()).format(now));
        dateView.setText(DateFormat.getMediumDateFormat(getContext()).format(now));
        animator = ObjectAnimator.ofFloat(timeView, "alpha", 0f, 1f).setDuration(300);
        animator.start();
    }

    /** A running fade jumps to its end when the view leaves the window. */
    @Override
    protected void onDetachedFromWindow() {
        if (animator != null) {
            new unnamed.TaskRunnable2(13, this).run();
        }
        super.onDetachedFromWindow();
    }
}

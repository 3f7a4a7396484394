/*
 * Switch view drawn as a rounded track with a circular thumb; a click flips the state, and
 * setChecked either snaps the thumb when detached or records the start point and time and runs the
 * animation task, which stopAnimation cancels.
 */
package com.material.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;

import unnamed.TaskRunnable;

/** On/off switch whose thumb slides between the track's ends (animation frames: TaskRunnable 25). */
public class Switch extends View {
    public long animStartTime;
    public long animDuration = 250;
    public Interpolator interpolator = new DecelerateInterpolator();
    public boolean toggledOn;
    public boolean animating;
    /** Thumb position when the animation started, and now: 0 = off end, 1 = on end. */
    public float startPosition;
    public float thumbPosition;
    public final Runnable animationRunnable = new TaskRunnable(25, this);
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public Switch(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnClickListener(v -> setChecked(!toggledOn));
    }

    public void setChecked(boolean on) {
        if (on == toggledOn) {
            return;
        }
        toggledOn = on;
        // Without a window no frames run, so the thumb jumps straight to the end that matches the
        // new state.
        if (!isAttachedToWindow()) {
            thumbPosition = on ? 1f : 0f;
            return;
        }
        startPosition = thumbPosition;
        animStartTime = SystemClock.uptimeMillis();
        animating = true;
        // Runs the first step at once instead of waiting for a posted frame.
        animationRunnable.run();
    }

    public void stopAnimation() {
        animating = false;
        removeCallbacks(animationRunnable);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float radius = getHeight() / 2f;
        paint.setColor(toggledOn ? 0xFF4CAF50 : 0xFFBDBDBD);
        canvas.drawRoundRect(0, 0, getWidth(), getHeight(), radius, radius, paint);
        paint.setColor(0xFFFFFFFF);
        // The thumb centre slides from radius to width minus radius; e.g. width 100, height 40 and
        // position 0.5 put it at 20 + 0.5 × 60 = 50.
        canvas.drawCircle(radius + thumbPosition * (getWidth() - 2 * radius), radius, radius * 0.8f, paint);
    }
}

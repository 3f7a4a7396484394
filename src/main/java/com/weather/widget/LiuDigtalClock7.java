/*
 * A clock widget frame that holds an SVGImageView for the weather icon. setWeatherIcon shows a
 * drawable and starts it if it is Animatable. Detaching runs TaskRunnable kind 8 on this view
 * before the superclass handles it.
 */
package com.weather.widget;

import android.content.Context;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.FrameLayout;

import com.weather.widget.views.SVGImageView;

import unnamed.TaskRunnable;

/** Clock widget variant 7 with an animated weather icon. */
public class LiuDigtalClock7 extends FrameLayout {
    public final View weatherIconIv;

    public LiuDigtalClock7(Context context) {
        super(context);
        // The field is typed as View, so setWeatherIcon casts it back to SVGImageView.
        weatherIconIv = new SVGImageView(context);
        addView(weatherIconIv);
    }

    public void setWeatherIcon(Drawable icon) {
        ((SVGImageView) weatherIconIv).setImageDrawable(icon);
        if (icon instanceof Animatable) {
            ((Animatable) icon).start();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        new TaskRunnable(8, this).run();
        super.onDetachedFromWindow();
    }
}

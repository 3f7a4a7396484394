package com.weather.widget;

import android.content.Context;
import android.content.Intent;
import android.provider.AlarmClock;
import android.text.format.DateFormat;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.Date;
import java.util.Calendar;

import unnamed.ClickDispatcher;
import unnamed.DrawableUtils;
import unnamed.ImageTask;
import unnamed.TaskRunnable3;
import unnamed.WallpaperHolder;
import unnamed.WeatherData;
import unnamed.WeatherParser;
import unnamed.WeatherQuery;
import unnamed.WeatherResult;

/** Digital clock widget view with weather. */
public class LiuDigtalClock extends FrameLayout {
    public final TextView timeText;

    public LiuDigtalClock(Context context) {
        super(context);
        timeText = new TextView(context);
        addView(timeText);
        weatherIcon = new ImageView(context);
        addView(weatherIcon);
        setOnClickListener(new ClickDispatcher(12, this));
    }

    /** Shows the current time in the user's 12/24-hour format. */
    public static void refreshTime(LiuDigtalClock clock) {
        Context context = clock.getContext();
        clock.timeText.setText(DateFormat.getTimeFormat(context).format(new Date()));
    }

    public final ImageView weatherIcon;
    /** Text colours for light and dark wallpapers. */
    public int mDarkColor = 0xff212121;
    public int mLightColor = 0xffffffff;
    /** 0 follows the wallpaper, 1 always dark text, 2 always light text. */
    public int textColorMode;
    public boolean userLiveWeatherIcon;
    /** The live weather shown, or null before a weather result arrives. */
    public WeatherResult weatherInfo;

    public void updateTextColor(int color) {
        timeText.setTextColor(color);
    }

    /** Shows the weather icon resource. */
    public void updateImageColor(int iconRes) {
        weatherIcon.setImageResource(iconRes);
    }

    public static boolean useAutoTextColor(LiuDigtalClock clock) {
        return clock.textColorMode == 0;
    }

    public static boolean useDarkText(LiuDigtalClock clock) {
        return clock.textColorMode == 1;
    }

    public static boolean useLightText(LiuDigtalClock clock) {
        return clock.textColorMode == 2;
    }

    public static WeatherResult getWeatherInfo(LiuDigtalClock clock) {
        return clock.weatherInfo;
    }

    public static Context getClockContext(LiuDigtalClock clock) {
        return clock.getContext();
    }

    /** Colours the text and sets the weather icon for the wallpaper palette in holders[0]. */
    public static void applyWallpaperColors(LiuDigtalClock clock, WallpaperHolder[] holders) {
        new TaskRunnable3(28, new ImageTask(clock), holders.length > 0 ? holders[0] : null).run();
    }

    /** The system clock app's alarm list, or null when no app shows it. */
    public static Intent getClockIntent(Context context) {
        Intent intent = new Intent(AlarmClock.ACTION_SHOW_ALARMS);
        return intent.resolveActivity(context.getPackageManager()) != null ? intent : null;
    }

    public static void handleClick(LiuDigtalClock clock, View view) {
        Intent intent = getClockIntent(view.getContext());
        if (intent != null) {
            DrawableUtils.startActivitySafely(view.getContext(), intent);
        }
    }

    /** The time a clock source stands for: a Calendar as is, millis as a Calendar, anything else now. */
    public static Calendar resolve(Object source) {
        if (source instanceof Calendar) {
            return (Calendar) source;
        }
        Calendar time = Calendar.getInstance();
        if (source instanceof Long) {
            time.setTimeInMillis((Long) source);
        }
        return time;
    }

    /** Parses a weather answer for the query into results[0] (null when it does not parse). */
    public static void onWeatherResult(WeatherData[] results, String json, WeatherQuery query) {
        results[0] = WeatherParser.parse(json, query);
    }
}

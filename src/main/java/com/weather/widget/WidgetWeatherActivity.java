package com.weather.widget;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import com.model.creative.launcher.LauncherApplication;

import unnamed.WeatherResult;

/** Weather settings of the weather widgets; the last weather reading is kept in its preferences. */
public class WidgetWeatherActivity extends Activity {
    public static SharedPreferences getWeatherPrefs(Context context) {
        return context.getSharedPreferences("widget_weather_pref", Context.MODE_PRIVATE);
    }

    /** The saved reading (for the location key, or the default location when null), or null if none is saved. */
    public static WeatherResult readWeather(SharedPreferences prefs, Object locationKey) {
        String prefix = locationKey == null ? "" : locationKey + "_";
        int iconRes = prefs.getInt(prefix + "weather_icon_res", 0);
        return iconRes == 0 ? null : new WeatherResult(iconRes, prefs.getInt(prefix + "weather_icon_index", 0));
    }

    /** The location the weather widgets show; "auto" follows the device location. */
    public static String getLocationKey(Context context) {
        return getWeatherPrefs(context).getString("location_key", "auto");
    }

    /** The last weather JSON saved for the location key, or null. */
    public static String getCachedWeather(String locationKey) {
        return getWeatherPrefs(LauncherApplication.getContext()).getString(locationKey + "_weather_json", null);
    }

    /** Makes the chosen city the location the weather widgets show. */
    public static void updateResult(String locationKey) {
        getWeatherPrefs(LauncherApplication.getContext()).edit().putString("location_key", locationKey).apply();
    }

    /** Closes the city search that offered the result. */
    public static void onResultClicked(unnamed.ResultNotifier notifier) {
        if (notifier.dialog != null) {
            notifier.dialog.dismiss();
        }
    }
}

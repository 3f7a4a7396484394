package com.model.creative.slidingmenu.lib;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

import unnamed.ClickDispatcher;
import unnamed.WeatherData;
import unnamed.WeatherQuery;

/** The sidebar's custom section; its edit button opens SidebarEditActivity. */
public class SidebarLayoutCustom extends LinearLayout {
    public SidebarLayoutCustom(Context context) {
        super(context);
        TextView edit = new TextView(context);
        edit.setText("Edit");
        edit.setOnClickListener(new ClickDispatcher(25, this));
        addView(edit);
    }

    /** Whether the sidebar is turned on in the settings. */
    public static boolean sEnabled = true;
    public final Presenter presenter = new Presenter();
    private TextView weatherText;

    /** Shows the sidebar's weather line. */
    public final class Presenter {
        public void showWeather(WeatherData data, WeatherQuery query) {
            if (weatherText == null) {
                weatherText = new TextView(getContext());
                addView(weatherText);
            }
            weatherText.setText(query.city + " " + data.condition + " " + data.temperature + "\u00b0");
        }
    }
}

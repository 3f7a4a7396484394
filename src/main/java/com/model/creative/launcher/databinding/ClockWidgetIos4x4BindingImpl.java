/*
 * Looks up the twelve hand views of the clock_widget_ios_4x4 layout once, an hour, minute and
 * second hand for each of four dials, so callers reach them without repeated searches.
 */
package com.model.creative.launcher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.model.creative.launcher.R;

/** View binding of layout clock_widget_ios_4x4: the hour, minute and second hands of its four dials. */
public class ClockWidgetIos4x4BindingImpl {
    public final View root;
    public final View clockHour1;
    public final View clockHour2;
    public final View clockHour3;
    public final View clockHour4;
    public final View clockMinute1;
    public final View clockMinute2;
    public final View clockMinute3;
    public final View clockMinute4;
    public final View clockSecond1;
    public final View clockSecond2;
    public final View clockSecond3;
    public final View clockSecond4;

    /**
     * findViewById searches root and its descendants and returns null for an id it does not find,
     * so a field is null if the layout lacks that id.
     */
    public ClockWidgetIos4x4BindingImpl(View root) {
        this.root = root;
        clockHour1 = root.findViewById(R.id.clock_hour_1);
        clockHour2 = root.findViewById(R.id.clock_hour_2);
        clockHour3 = root.findViewById(R.id.clock_hour_3);
        clockHour4 = root.findViewById(R.id.clock_hour_4);
        clockMinute1 = root.findViewById(R.id.clock_minute_1);
        clockMinute2 = root.findViewById(R.id.clock_minute_2);
        clockMinute3 = root.findViewById(R.id.clock_minute_3);
        clockMinute4 = root.findViewById(R.id.clock_minute_4);
        clockSecond1 = root.findViewById(R.id.clock_second_1);
        clockSecond2 = root.findViewById(R.id.clock_second_2);
        clockSecond3 = root.findViewById(R.id.clock_second_3);
        clockSecond4 = root.findViewById(R.id.clock_second_4);
    }

    public static ClockWidgetIos4x4BindingImpl inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        // When attach is true and parent is not null, inflate returns the parent, so root and
        // every search start from the parent instead of the inflated layout.
        return new ClockWidgetIos4x4BindingImpl(inflater.inflate(R.layout.clock_widget_ios_4x4, parent, attach));
    }
}

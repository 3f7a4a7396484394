package com.model.creative.widget.clock;

import android.app.Activity;

/** Clock widget theme picker. */
public class ClockSettingActivity extends Activity {
    /** launchMode of a widget asking for its theme. */
    public static final int LAUNCH_FROM_WIDGET = 101;
    public int launchMode;
    public int appWidgetId = -1;
    public boolean isDropWidget;
    /** Clock colours follow the wallpaper. */
    public boolean isColorAdapterWallpaper;
    /** The chosen clock theme, and whether it was applied. */
    public String themeKey;
    public boolean themeApplied;
}

package com.model.creative.notificationtoolbar;

import android.app.Activity;

import com.model.creative.launcher.setting.data.SettingData;

import java.util.HashMap;

/** The notification toolbar's "more" settings page of a host activity: one value per tab key. */
public class NotificationToolbarMoreActivity {
    static final String[] TABS = {"TAB_ALL_APPS", "TAB_WIFI", "TAB_DATA", "TAB_BATTERY", "TAB_BOOST"};
    public final Activity hostActivity;
    public final HashMap<String, String> tabValues = new HashMap<>();
    /** The list of the page's toolbar items, once shown. */
    public android.widget.BaseAdapter adapter;

    /** Loads the saved values; a tab with no saved value is left out. */
    public NotificationToolbarMoreActivity(Activity hostActivity) {
        this.hostActivity = hostActivity;
        String[] saved = SettingData.getNotificationToolbarMore(hostActivity).split(";");
        for (int i = 0; i < TABS.length && i < saved.length; i++) {
            if (!saved[i].isEmpty()) {
                tabValues.put(TABS[i], saved[i]);
            }
        }
    }
}

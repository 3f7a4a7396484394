package com.launcher.theme.store;

import android.content.Context;
import android.util.Log;

/** Theme-store analytics: events are only logged on the device, nothing is sent. */
public class MobclickThemeReceiver {
    public static void sendEvent(Context context, String event) {
        Log.i("MobclickThemeReceiver", event);
    }
}

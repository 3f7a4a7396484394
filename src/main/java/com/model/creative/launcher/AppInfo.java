package com.model.creative.launcher;

import android.content.ComponentName;

/** An app the launcher can start. */
public class AppInfo extends ItemInfo {
    public ComponentName componentName;
}

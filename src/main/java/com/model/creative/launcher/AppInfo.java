package com.model.creative.launcher;

import android.content.ComponentName;

/** An app the launcher can start. */
public class AppInfo {
    public ComponentName componentName;
}

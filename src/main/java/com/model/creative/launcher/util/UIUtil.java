package com.model.creative.launcher.util;

import android.os.Process;

/** UI-wide helpers. */
public class UIUtil {
    /** Ends this app's process, so the launcher starts afresh. */
    public static void killSelf() {
        Process.killProcess(Process.myPid());
    }
}

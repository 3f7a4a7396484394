package com.model.creative.launcher;

import android.os.HandlerThread;

/** The launcher's data model; its loading and database work runs on sWorkerThread. */
public class LauncherModel {
    public static final HandlerThread sWorkerThread = new HandlerThread("launcher-loader");

    static {
        sWorkerThread.start();
    }
}

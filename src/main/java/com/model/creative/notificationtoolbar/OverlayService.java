package com.model.creative.notificationtoolbar;

import android.app.Service;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.view.View;
import android.view.WindowManager;

import com.launcher.controlcenter.ControlCenterPanel;

import unnamed.TaskRunnable2;

/** Owns the overlay windows: the overlay view, the control-center panel and the notification center. */
public class OverlayService extends Service {
    public static OverlayService instance;
    public WindowManager windowManager;
    public View overlayView;
    public ControlCenterPanel controlCenterPanel;
    public NotificationCenterView notificationCenterView;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        windowManager = (WindowManager) getSystemService(WINDOW_SERVICE);
    }

    /** The overlay windows are attached again so they take the new configuration. */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        new Handler(Looper.getMainLooper()).post(new TaskRunnable2(8, this));
    }

    @Override
    public void onDestroy() {
        instance = null;
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}

package com.model.creative.launcher.notificationbadge;

import android.service.notification.NotificationListenerService;

/** Listens to notifications to show badges; myService is set while connected. */
public class ShowBadgeListenerService extends NotificationListenerService {
    public static ShowBadgeListenerService myService;

    @Override
    public void onListenerConnected() {
        myService = this;
    }

    @Override
    public void onListenerDisconnected() {
        myService = null;
    }
}

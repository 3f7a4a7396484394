package com.model.creative.notificationtoolbar;

import android.app.Notification;
import android.content.Context;
import android.service.notification.StatusBarNotification;
import android.widget.FrameLayout;

import java.util.ArrayList;

/** Pull-down notification center panel. */
public class NotificationCenterView extends FrameLayout {
    /** Recent notifications, in posting order. */
    public final ArrayList notifications = new ArrayList();
    /** Older notifications grouped by package (unnamed.NotificationGroup). */
    public final ArrayList groups = new ArrayList();
    /** Background cropped from the wallpaper (TaskRunnable 11), kept for when it can't be read. */
    public android.graphics.drawable.BitmapDrawable wallpaperDrawable;

    public NotificationCenterView(Context context) {
        super(context);
    }

    /**
     * 0: shown in the panel; 1: ongoing or not clearable; 2: group summary; 3: posted by this app.
     */
    public static int getCategory(Context context, StatusBarNotification sbn) {
        if (sbn.isOngoing() || !sbn.isClearable()) {
            return 1;
        }
        if ((sbn.getNotification().flags & Notification.FLAG_GROUP_SUMMARY) != 0) {
            return 2;
        }
        return context.getPackageName().equals(sbn.getPackageName()) ? 3 : 0;
    }

    /** Replaces the shown lists and redraws. */
    public void setNotifications(ArrayList normalList, ArrayList groupList) {
        notifications.clear();
        notifications.addAll(normalList);
        groups.clear();
        groups.addAll(groupList);
        requestLayout();
        invalidate();
    }

    /** The window manager that holds this overlay window. */
    public android.view.WindowManager windowManager =
            (android.view.WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);

    public void setPanelVisible(boolean visible) {
        setVisibility(visible ? VISIBLE : GONE);
    }
}

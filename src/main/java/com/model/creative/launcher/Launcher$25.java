/*
 * Item-click handler for the app chooser layout. It launches the chosen app and removes the
 * chooser from the drag layer. When the chooser's set-default option is on, it first rebinds the
 * anchor shortcut to the chosen app and saves it.
 */
package com.model.creative.launcher;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.model.creative.launcher.compat.UserHandleCompat;
import com.model.creative.launcher.dialog.ChooseAppsLayout;

import java.util.ArrayList;

final class Launcher$25 implements AdapterView.OnItemClickListener {
    final Launcher launcher;
    final ArrayList subList;
    final ChooseAppsLayout dialog;
    final View anchorView;

    public Launcher$25(Launcher launcher, ArrayList list, ChooseAppsLayout layout, View view) {
        this.launcher = launcher;
        this.subList = list;
        this.dialog = layout;
        this.anchorView = view;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View itemView, int position, long id) {
        AppInfo info = (AppInfo) this.subList.get(position);
        ChooseAppsLayout layout = this.dialog;
        boolean setDefault = layout.isSetDefault();
        Launcher launcher = this.launcher;
        if (setDefault) {
            View anchor = this.anchorView;
            ItemInfo tag = (ShortcutInfo) anchor.getTag();
            // The new info takes the old cell, screen, id and container, so the database update
            // rewrites the same row in place.
            ShortcutInfo newInfo = new ShortcutInfo(info);
            newInfo.cellX = tag.cellX;
            newInfo.cellY = tag.cellY;
            newInfo.screenId = tag.screenId;
            newInfo.id = tag.id;
            newInfo.container = tag.container;
            BubbleTextView bubbleView = (BubbleTextView) anchor;
            // The chosen component's cached icon is dropped first, so applying the shortcut loads
            // it again.
            Launcher.getIconCache(launcher).remove(newInfo.intent.getComponent(), UserHandleCompat.myUserHandle());
            bubbleView.applyFromShortcutInfo(newInfo, Launcher.getIconCache(launcher));
            LauncherModel.updateItemInDatabase(launcher, newInfo);
        }
        Context context = LauncherApplication.getContext();
        String packageName = info.componentName.getPackageName();
        Intent launchIntentForPackage = context.getPackageManager().getLaunchIntentForPackage(packageName);
        if (launchIntentForPackage != null) {
            launchIntentForPackage.addCategory(Intent.CATEGORY_LAUNCHER);
            // NEW_TASK is required because the application context is not an activity. With no
            // launch intent nothing starts, but the chooser is still removed.
            launchIntentForPackage.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
            context.startActivity(launchIntentForPackage);
        }
        Launcher.getDragLayer(launcher).removeView(layout);
    }
}

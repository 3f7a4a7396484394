/*
 * Shared listener serving several unrelated callbacks. Each callback reads the single this$0 field
 * as the type its role needs: an edit-helper wrapper, a package-name string, a workspace callback,
 * a view, or the settings screen. The builder must pass the object that matches the callback it
 * will receive, because every method casts this$0 and a mismatched object throws
 * ClassCastException.
 */
package com.model.creative.launcher;

import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.launcher.editlib.ChangeIconSelectActivity;
import com.model.creative.launcher.setting.data.SettingData;
import com.model.creative.launcher.setting.sub.CustomPreference$OnPreferenceVisibleListener;
import com.model.creative.launcher.widget.QuickAction$onActionListener;

import unnamed.AppItem;
import unnamed.EventListener;
import unnamed.Insets;
import unnamed.InsetsCompat;
import unnamed.InsetsListener;

final class Launcher$17 implements EventListener, ParallelSpaceTipsDialog$OnGoButtonOnclickListener, LauncherModel$ItemInfoFilter, CustomPreference$OnPreferenceVisibleListener, InsetsListener, QuickAction$onActionListener {
    final Object this$0;

    public Launcher$17(Object o) {
        this.this$0 = o;
    }

    @Override
    public void event(Object event) {
        EditItemInfo editInfo = ((EditItemInfo$2) this.this$0).this$0;
        AppItem item = (AppItem) event;
        // Picking the launcher's own package is handed back to the edit helper. Any other app
        // opens the icon selection screen with its package and name, and the result comes back
        // under request code 16.
        if (item.packageName.equals("com.model.creative.launcher")) {
            EditItemInfo.onOwnPackageSelected(editInfo);
            return;
        }
        Intent intent = new Intent(EditItemInfo.getLauncher(editInfo), ChangeIconSelectActivity.class);
        intent.putExtra("package_name", item.packageName);
        intent.putExtra("app_name", item.appName);
        EditItemInfo.getLauncher(editInfo).startActivityForResult(intent, 16);
    }

    @Override
    public boolean filterItem(FolderInfo folder, ItemInfo item, ComponentName componentName) {
        // Matches any item whose component belongs to the package held in this$0. The folder and
        // item arguments are ignored.
        return componentName.getPackageName().equals((String) this.this$0);
    }

    @Override
    public void onActionClick(int actionId, View view, Object o) {
        View folderView = ((Workspace$25) this.this$0).val$view;
        // Actions 121, 122 and 128 expand the folder icon with 0, 1 and 3 respectively. Any other
        // action is ignored.
        switch (actionId) {
            case 121:
                ((FolderIcon) folderView).expandFolder(0);
                return;
            case 122:
                ((FolderIcon) folderView).expandFolder(1);
                return;
            case 128:
                ((FolderIcon) folderView).expandFolder(3);
                return;
            default:
        }
    }

    @Override
    public InsetsCompat onApplyWindowInsets(View view, InsetsCompat insets) {
        // Pads the bottom of the stored view by the type-2 inset and returns the insets unchanged,
        // so later listeners still see them.
        Insets systemInsets = insets.impl.getInsetsForType(2);
        ((View) this.this$0).setPadding(0, 0, 0, systemInsets.bottom);
        return insets;
    }

    @Override
    public void onPreferenceVisible() {
        LauncherSetting setting = (LauncherSetting) this.this$0;
        ImageView view = new ImageView(setting);
        String themePackageName = SettingData.getThemePackageName(setting);
        try {
            // The four built-in theme packages show the home icon, and any other theme shows its
            // app icon. If that package is not installed, the exception is printed and the view is
            // still set, with no image.
            if (!TextUtils.equals(themePackageName, "com.model.creative.launcher.androidL") && !TextUtils.equals(themePackageName, "native") && !TextUtils.equals(themePackageName, "com.model.creative.launcher.colortheme") && !TextUtils.equals(themePackageName, "com.model.creative.launcher")) {
                view.setImageDrawable(setting.getPackageManager().getApplicationIcon(themePackageName));
            } else {
                view.setImageResource(R.mipmap.ic_launcher_home);
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        LauncherSetting.getThemePreview(setting).setWidgetLayout(view);
    }
}

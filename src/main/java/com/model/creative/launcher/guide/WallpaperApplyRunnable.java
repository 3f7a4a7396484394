/*
 * Sets the selected theme's wallpaper from its resource id and then ends the screen.
 */
package com.model.creative.launcher.guide;

import android.text.TextUtils;

import com.model.creative.launcher.util.AppUtil;
import com.model.creative.launcher.util.UIUtil;

public final class WallpaperApplyRunnable implements Runnable {
    public final QuickSettingActivity activity;
    public final ThemeSelectFragment$ThemeInfo themeInfo;

    public WallpaperApplyRunnable(QuickSettingActivity activity, ThemeSelectFragment$ThemeInfo themeInfo) {
        this.activity = activity;
        this.themeInfo = themeInfo;
    }

    public final void run() {
        QuickSettingActivity activity = this.activity;
        AppUtil.setWallpaperByResId(activity, activity.getResources(), this.themeInfo.wallpaperId);
        // Only the androidL theme key finishes the activity normally; every other key calls
        // killSelf after the wallpaper is set.
        if (!TextUtils.equals("com.model.creative.launcher.androidL", this.themeInfo.themePkg)) {
            UIUtil.killSelf();
        } else {
            this.activity.finish();
        }

    }
}

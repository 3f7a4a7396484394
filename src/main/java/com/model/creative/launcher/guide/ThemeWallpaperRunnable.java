/*
 * Applies a theme's wallpaper resource and then ends the screen. It finishes the activity when the
 * theme key is the androidL package and calls UIUtil.killSelf for any other key.
 */
package com.model.creative.launcher.guide;

import android.text.TextUtils;

import com.model.creative.launcher.util.AppUtil;
import com.model.creative.launcher.util.UIUtil;

public final class ThemeWallpaperRunnable implements Runnable {
    public final int index;
    public final QuickSettingActivity activity;
    public final ThemeSelectFragment$ThemeInfo themeInfo;

    public ThemeWallpaperRunnable(QuickSettingActivity activity, ThemeSelectFragment$ThemeInfo themeInfo, int index) {
        this.index = index;
        this.activity = activity;
        this.themeInfo = themeInfo;
    }

    public final void run() {
        // The index only picks a case. Case 0 and every other value run identical steps, so the
        // stored index does not change the result.
        switch (this.index) {
            case 0:
                QuickSettingActivity activity = this.activity;
                AppUtil.setWallpaperByResId(activity, activity.getResources(), this.themeInfo.wallpaperId);
                if (!TextUtils.equals("com.model.creative.launcher.androidL", this.themeInfo.themePkg)) {
                    UIUtil.killSelf();
                } else {
                    this.activity.finish();
                }
                break;
            default:
                QuickSettingActivity activity1 = this.activity;
                AppUtil.setWallpaperByResId(activity1, activity1.getResources(), this.themeInfo.wallpaperId);
                if (!TextUtils.equals("com.model.creative.launcher.androidL", this.themeInfo.themePkg)) {
                    UIUtil.killSelf();
                } else {
                    this.activity.finish();
                }
        }

    }
}

package com.model.creative.launcher;

import android.content.Intent;

/** A home-screen shortcut; built from an app it starts that app's launcher activity. */
public class ShortcutInfo extends ItemInfo {
    public final Intent intent;

    public ShortcutInfo(AppInfo app) {
        intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setComponent(app.componentName);
        title = app.title;
    }

    public ShortcutInfo(Intent intent, CharSequence title) {
        this.intent = intent;
        this.title = title;
    }
}

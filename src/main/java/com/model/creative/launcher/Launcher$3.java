/*
 * Runnable that scans a workspace page's children and attaches onboarding tips. With addIconTip
 * set, a shortcut whose intent data has the launcher's own scheme and the add_app_icon host gets
 * the add-icon tip. With finalToolboxTip set, an item titled with the toolbox string gets the
 * toolbox tip. Both tip views are inflated once, kept on the launcher and reused, and are added
 * only when they have no parent yet.
 */
package com.model.creative.launcher;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

final class Launcher$3 implements Runnable {
    final Launcher launcher;
    final ViewGroup shortcutAndWidgetContainer;
    final boolean addIconTip;
    final CellLayout layoutParent;
    final boolean finalToolboxTip;

    public Launcher$3(Launcher launcher, ShortcutAndWidgetContainer container, boolean addIconTip, CellLayout layout, boolean toolboxTip) {
        this.launcher = launcher;
        this.shortcutAndWidgetContainer = container;
        this.addIconTip = addIconTip;
        this.layoutParent = layout;
        this.finalToolboxTip = toolboxTip;
    }

    @Override
    public final void run() {
        ViewGroup group = this.shortcutAndWidgetContainer;
        int childCount = group.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View childAt = group.getChildAt(i);
            Object tag = childAt.getTag();
            boolean isShortcut = tag instanceof ShortcutInfo;
            CellLayout layout = this.layoutParent;
            Launcher launcher = this.launcher;
            // When addIconTip is set, every shortcut takes this branch, so a shortcut reaches the
            // toolbox check only when addIconTip is off.
            if (isShortcut && this.addIconTip) {
                ShortcutInfo info = (ShortcutInfo) tag;
                Intent intent = info.intent;
                if (intent != null && intent.getData() != null) {
                    Uri data = info.intent.getData();
                    String host = data.getHost();
                    String scheme = data.getScheme();
                    // Scheme and host are lowercased before comparing, so any letter case matches.
                    if (host != null && scheme != null) {
                        // Show the tip above the "add app" shortcut
                        if (TextUtils.equals(scheme.toLowerCase(), "com.model.creative.launcher") && TextUtils.equals(host.toLowerCase(), "add_app_icon")) {
                            if (Launcher.getAddIconView(launcher) == null) {
                                Launcher.setAddIconView(launcher, LayoutInflater.from(launcher).inflate(R.layout.add_icon_tip, null));
                            }
                            Launcher.getAddIconView(launcher).setOnClickListener(new Hotseat$3(4, this));
                            if (Launcher.getAddIconView(launcher).getParent() == null) {
                                // The tip sits one row above the shortcut and spans 3x2 cells, so
                                // a shortcut at (1,3) puts it at (1,2). The preference flag is
                                // cleared only when the tip is actually added.
                                layout.addViewToCellLayout(Launcher.getAddIconView(launcher), -1, -1, new CellLayout.LayoutParams(info.cellX, info.cellY - 1, 3, 2), false);
                                Launcher.getSharedPreferences(launcher).edit().putBoolean("first_show_add_icon_tip", false).apply();
                            }
                        }
                    }
                }
            } else if (tag instanceof ItemInfo && this.finalToolboxTip) {
                ItemInfo info = (ItemInfo) tag;
                if (TextUtils.equals(launcher.getResources().getString(R.string.toolbox), info.title)) {
                    if (Launcher.getToolboxTipView(launcher) == null) {
                        Launcher.setToolboxTipView(launcher, LayoutInflater.from(launcher).inflate(R.layout.toolbox_tip, null));
                    }
                    Launcher.getToolboxTipView(launcher).setOnClickListener(new Launcher$3$2(this, childAt));
                    if (Launcher.getToolboxTipView(launcher).getParent() == null) {
                        // The tip is placed two columns left of and one row below the icon and
                        // spans 3x1 cells, so an icon at (3,0) gives (1,1). Its preference flag is
                        // cleared by the tip's click handler rather than here.
                        layout.addViewToCellLayout(Launcher.getToolboxTipView(launcher), -1, R.id.toolbox_tip, new CellLayout.LayoutParams(info.cellX - 2, info.cellY + 1, 3, 1), false);
                    }
                }
            }
        }
    }
}

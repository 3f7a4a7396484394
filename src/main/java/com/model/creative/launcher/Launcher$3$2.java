/*
 * Click handler for the toolbox tip. It forwards the click to the toolbox icon's view, then
 * removes the tip from the page and clears the first_show_toolbox_tip preference.
 */
package com.model.creative.launcher;

import android.view.View;

final class Launcher$3$2 implements View.OnClickListener {
    final Launcher$3 parent;
    final View view;

    public Launcher$3$2(Launcher$3 outer, View view) {
        this.parent = outer;
        this.view = view;
    }

    @Override
    public final void onClick(View clickedView) {
        Launcher$3 outer = parent;
        Launcher launcher = outer.launcher;
        // The stored icon view is passed instead of the clicked tip, so the launcher handles it as
        // a click on the toolbox itself.
        launcher.onClick(view);
        if (Launcher.getToolboxTipView(launcher).getParent() != null && Launcher.getToolboxTipView(launcher).getParent() instanceof ShortcutAndWidgetContainer) {
            outer.layoutParent.removeView(Launcher.getToolboxTipView(launcher));
            Launcher.getSharedPreferences(launcher).edit().putBoolean("first_show_toolbox_tip", false).apply();
        }
    }
}

/*
 * Builds a fresh list on each call: four keys, "internal_color_widget_1_1" through
 * "internal_color_widget_4_1".
 */
package com.model.creative.launcher.widget;

import java.util.ArrayList;

/** Supplies the built-in compose-widget style keys. */
public final class ComposeWidgetBottomDialogFragment$onCreateView$callback$1 {
    public ArrayList addInternalWidgets() {
        ArrayList keys = new ArrayList();
        for (int i = 1; i <= 4; i++) {
            keys.add("internal_color_widget_" + i + "_1");
        }
        return keys;
    }
}

/*
 * Builds a vertical panel in code: the given apps' titles fill a ListView through a plain
 * ArrayAdapter, and a checkbox sits below it. Callers reach the list and box through the public
 * fields, and isSetDefault reports the box's state.
 */
package com.model.creative.launcher.dialog;

import android.content.Context;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.model.creative.launcher.AppInfo;
import com.model.creative.launcher.R;

import java.util.ArrayList;
import java.util.List;

/** Lists the apps that can open a shortcut, above a "set as default" box; shown in the drag layer. */
public class ChooseAppsLayout extends LinearLayout {
    public final ListView list;
    public final CheckBox setDefaultBox;

    public ChooseAppsLayout(Context context, List<AppInfo> apps) {
        super(context);
        setOrientation(VERTICAL);
        // ARGB colour: the F0 alpha makes this a nearly opaque white.
        setBackgroundColor(0xF0FFFFFF);
        ArrayList<CharSequence> labels = new ArrayList<>();
        for (AppInfo app : apps) {
            labels.add(app.title);
        }
        list = new ListView(context);
        // Rows keep the order of apps, so row i is apps.get(i). An empty apps list gives an empty
        // list.
        list.setAdapter(new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, labels));
        setDefaultBox = new CheckBox(context);
        setDefaultBox.setText(R.string.choose_apps_set_default);
        addView(list);
        addView(setDefaultBox);
    }

    public boolean isSetDefault() {
        return setDefaultBox.isChecked();
    }
}

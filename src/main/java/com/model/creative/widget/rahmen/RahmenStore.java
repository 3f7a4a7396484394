/*
 * Writes a frame widget's photo names to the rahmen_config preferences as one comma-joined string
 * per widget id.
 */
package com.model.creative.widget.rahmen;

import android.content.Context;
import android.text.TextUtils;

/** Keeps each photo-frame widget's photo names in preferences. */
public class RahmenStore {
    private final Context context;

    public RahmenStore(Context context) {
        this.context = context;
    }

    public void saveConfig(RahmenData data) {
        // Example: widget 7 with photos a and b stores photo_names_7 as "a,b".
        context.getSharedPreferences("rahmen_config", Context.MODE_PRIVATE).edit()
                .putString("photo_names_" + data.widgetId, TextUtils.join(",", data.photoNames)).apply();
    }
}

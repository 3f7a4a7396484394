package com.android.customization.model.color;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.Map;

import unnamed.ColorConfigRepository;

/** One colour choice: the overlay packages it sets, its source, index and theme style. */
public class ColorOption {
    public final String title;
    public final Map<String, String> packages;
    public final String source;
    public final int index;
    public final String style;

    public ColorOption(String title, Map<String, String> packages, String source, int index, String style) {
        this.title = title;
        this.packages = packages;
        this.source = source;
        this.index = index;
        this.style = style;
    }

    /** The packages by category; with insertTimestamp also "_applied_timestamp". */
    public JSONObject getJsonPackages(boolean insertTimestamp) {
        JSONObject json = new JSONObject(packages);
        if (insertTimestamp) {
            try {
                json.put("_applied_timestamp", System.currentTimeMillis());
            } catch (org.json.JSONException ignore) {
            }
        }
        return json;
    }

    public String getSource() {
        return source;
    }

    public int getIndex() {
        return index;
    }

    public String getStyle() {
        return style;
    }

    /** Active when the stored colour config holds an entry with this option's source and index. */
    public boolean isActive(ColorConfigRepository repository) {
        JSONArray stored = repository.readConfig();
        for (int i = 0; i < stored.length(); i++) {
            JSONObject entry = stored.optJSONObject(i);
            if (entry != null && source.equals(entry.optString("android.theme.customization.color_source"))
                    && String.valueOf(index).equals(entry.optString("android.theme.customization.color_index"))) {
                return true;
            }
        }
        return false;
    }
}

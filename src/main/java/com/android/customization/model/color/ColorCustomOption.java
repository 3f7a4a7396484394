package com.android.customization.model.color;

import java.util.Map;

/** A user-made colour option, grouped by tag in the hue-slider layout, with its icon pack. */
public class ColorCustomOption extends ColorOption {
    public final String tag;
    public final String iconpack_name;

    public ColorCustomOption(String title, Map<String, String> packages, int index, String style, String tag, String iconpackName) {
        super(title, packages, "custom", index, style);
        this.tag = tag;
        this.iconpack_name = iconpackName;
    }

    public String getTag() {
        return tag;
    }

    public String getIconpack_name() {
        return iconpack_name;
    }
}

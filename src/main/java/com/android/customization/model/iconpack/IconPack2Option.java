package com.android.customization.model.iconpack;

/** One icon pack: its name, preview (URL or bundled drawable) and icon shape; stored as Gson JSON. */
public class IconPack2Option {
    public String name;
    public String preview_url;
    public String icon_shape;
    public int previewRes;

    public IconPack2Option(String name, String preview_url, String icon_shape, int previewRes) {
        this.name = name;
        this.preview_url = preview_url;
        this.icon_shape = icon_shape;
        this.previewRes = previewRes;
    }

    public String getIcon_shape() {
        return icon_shape;
    }
}

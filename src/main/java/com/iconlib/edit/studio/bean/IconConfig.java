package com.iconlib.edit.studio.bean;

/** An icon of the icon studio: its title, layers, colour and fill settings, corner radius and shape. */
public class IconConfig {
    private final String title;
    private final ColorInfo color;
    private final ColorInfo fill;

    public IconConfig(String title, Background background, Logo logo, ColorInfo color, ColorInfo fill, int radius,
            String shape) {
        this.title = title;
        this.color = color;
        this.fill = fill;
    }

    public String getTitle() {
        return title;
    }

    public ColorInfo getColor() {
        return color;
    }

    public ColorInfo getFill() {
        return fill;
    }
}

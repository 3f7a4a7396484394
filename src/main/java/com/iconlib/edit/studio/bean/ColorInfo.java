package com.iconlib.edit.studio.bean;

/** A colour setting of the icon studio (ARGB). */
public class ColorInfo {
    public int color;

    public ColorInfo(int color) {
        this.color = color;
    }
}

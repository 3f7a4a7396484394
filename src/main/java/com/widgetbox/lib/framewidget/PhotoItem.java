package com.widgetbox.lib.framewidget;

/** The photo placed in a frame. */
public class PhotoItem {
    public String path;

    public PhotoItem(String path) {
        this.path = path;
    }
}

package com.widgetbox.lib.framewidget;

/** A photo frame of the frame widget: its name and the source of its frame picture. */
public class FrameBean {
    public String frame_name;
    public String frame_item_source;

    public FrameBean(String frame_name, String frame_item_source) {
        this.frame_name = frame_name;
        this.frame_item_source = frame_item_source;
    }

    public String getFrame_name() {
        return frame_name;
    }

    public String getFrame_item_source() {
        return frame_item_source;
    }
}

package com.iconlib.edit.studio.bean;

/** A layer of an edited icon: size factor, rotation in degrees and offset. */
public class IconLayer {
    public float size = 1.0f;
    public float rotation;
    public final Offset offset = new Offset();

    public Offset getOffset() {
        return offset;
    }

    public void setRotation(float rotation) {
        this.rotation = rotation;
    }

    public void setSize(float size) {
        this.size = size;
    }
}

package com.liveeffectlib.newtoncradle;

import android.os.Parcel;

/** The Newton's-cradle live effect: its name, then (read by its creator) flag, floatValue, intValue. */
public class NewtonCradleItem {
    public final String name;
    public boolean flag;
    public float floatValue;
    public int intValue;

    public NewtonCradleItem(Parcel in) {
        name = in.readString();
    }
}

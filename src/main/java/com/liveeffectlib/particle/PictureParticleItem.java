package com.liveeffectlib.particle;

import android.os.Parcel;

/** A picture-particle live effect: its name, then the settings its creator reads. */
public class PictureParticleItem {
    public final String name;
    public int intValue;
    public boolean flag;
    public float floatValue;
    public boolean secondFlag;
    public int secondIntValue;
    public int thirdIntValue;
    public String stringValue;

    public PictureParticleItem(Parcel in) {
        name = in.readString();
    }
}

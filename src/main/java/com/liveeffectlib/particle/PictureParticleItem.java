/*
 * Parcelable settings of a picture-particle effect; the shared creator with id 11 rebuilds it, and
 * writeToParcel fixes the field order.
 */
package com.liveeffectlib.particle;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.SwitchingParcelCreator;

/** A picture-particle live effect: its name, then the settings its creator reads. */
public class PictureParticleItem implements Parcelable {
    public static final Parcelable.Creator CREATOR = new SwitchingParcelCreator(11);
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

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Wire order is name, int, flag byte, float, second flag byte, two ints, string; each
        // boolean becomes one byte, 1 or 0, and a reader must consume them in exactly this
        // sequence.
        dest.writeString(name);
        dest.writeInt(intValue);
        dest.writeByte((byte) (flag ? 1 : 0));
        dest.writeFloat(floatValue);
        dest.writeByte((byte) (secondFlag ? 1 : 0));
        dest.writeInt(secondIntValue);
        dest.writeInt(thirdIntValue);
        dest.writeString(stringValue);
    }
}

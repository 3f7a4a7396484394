/*
 * Parcelable settings of the Newton's-cradle effect; the creator with id 2 rebuilds it, and
 * writeToParcel fixes the order of the fields on the wire.
 */
package com.liveeffectlib.newtoncradle;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.SwitchingParcelCreator;

/** The Newton's-cradle live effect: its name, then (read by its creator) flag, floatValue, intValue. */
public class NewtonCradleItem implements Parcelable {
    public static final Parcelable.Creator CREATOR = new SwitchingParcelCreator(2);
    public final String name;
    public boolean flag;
    public float floatValue;
    public int intValue;

    public NewtonCradleItem(Parcel in) {
        name = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order must match what the creator reads: name, then flag as one byte (1 or 0), then
        // the float, then the int.
        dest.writeString(name);
        dest.writeByte((byte) (flag ? 1 : 0));
        dest.writeFloat(floatValue);
        dest.writeInt(intValue);
    }
}

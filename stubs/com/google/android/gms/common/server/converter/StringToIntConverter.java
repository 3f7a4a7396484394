// Stand-in for Play services' StringToIntConverter (AAR-only): maps strings to ints (keys[i] -> values[i]).
package com.google.android.gms.common.server.converter;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Holds parallel arrays without the library's add and convert methods, so nothing here maps a
 * string.
 */
public class StringToIntConverter implements Parcelable {
    public final String[] keys;
    public final int[] values;

    public StringToIntConverter(String[] keys, int[] values) {
        this.keys = keys;
        this.values = values;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeStringArray(keys);
        dest.writeIntArray(values);
    }

    public static final Parcelable.Creator<StringToIntConverter> CREATOR = new Parcelable.Creator<StringToIntConverter>() {
        @Override
        public StringToIntConverter createFromParcel(Parcel in) {
            return new StringToIntConverter(in.createStringArray(), in.createIntArray());
        }

        @Override
        public StringToIntConverter[] newArray(int size) {
            return new StringToIntConverter[size];
        }
    };
}

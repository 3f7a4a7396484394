// Stand-in for Play services' MethodInvocation (AAR-only): one timed API call, kept as its method key.
package com.google.android.gms.common.internal;

import android.os.Parcel;
import android.os.Parcelable;

public class MethodInvocation implements Parcelable {
    public final int methodKey;

    public MethodInvocation(int methodKey) {
        this.methodKey = methodKey;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Parcels only the method key; the library's form also carries status codes and timings.
        dest.writeInt(methodKey);
    }

    public static final Parcelable.Creator<MethodInvocation> CREATOR = new Parcelable.Creator<MethodInvocation>() {
        @Override
        public MethodInvocation createFromParcel(Parcel in) {
            return new MethodInvocation(in.readInt());
        }

        @Override
        public MethodInvocation[] newArray(int size) {
            return new MethodInvocation[size];
        }
    };
}

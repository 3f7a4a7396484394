// Stand-in for androidx ParcelImpl (AAR-only): carries a versioned parcelable, kept here as its bundle.
package androidx.versionedparcelable;

import android.os.Bundle;
import android.os.Parcel;

public class ParcelImpl {
    public final Bundle bundle;

    public ParcelImpl(Parcel in) {
        bundle = in.readBundle(ParcelImpl.class.getClassLoader());
    }
}

// Stand-in for media3 Metadata (AAR-only): only the presentation time is kept (no entries).
package androidx.media3.common;

import android.os.Parcel;

public class Metadata {
    public final long presentationTimeUs;

    public Metadata(Parcel in) {
        presentationTimeUs = in.readLong();
    }
}

// Stand-in for media3 Mp4OrientationData (AAR-only): the video's rotation in degrees.
package androidx.media3.container;

import android.os.Parcel;

public class Mp4OrientationData {
    public final int orientation;

    public Mp4OrientationData(Parcel in) {
        orientation = in.readInt();
    }
}

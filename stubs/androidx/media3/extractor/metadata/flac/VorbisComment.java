// Stand-in for media3 flac VorbisComment (AAR-only): one key=value comment.
package androidx.media3.extractor.metadata.flac;

import android.os.Parcel;

public class VorbisComment {
    public final String key;
    public final String value;

    public VorbisComment(Parcel in) {
        key = in.readString();
        value = in.readString();
    }
}

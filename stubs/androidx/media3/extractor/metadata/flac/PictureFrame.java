// Stand-in for media3 flac PictureFrame (AAR-only): an embedded picture.
package androidx.media3.extractor.metadata.flac;

import android.os.Parcel;

public class PictureFrame {
    public final int pictureType;
    public final String mimeType;
    public final String description;
    public final int width;
    public final int height;
    public final byte[] pictureData;

    public PictureFrame(Parcel in) {
        pictureType = in.readInt();
        mimeType = in.readString();
        description = in.readString();
        width = in.readInt();
        // Media3 also reads depth and colors before the picture bytes; the stub skips them.
        height = in.readInt();
        pictureData = in.createByteArray();
    }
}

// Stand-in for media3 SCTE-35 PrivateCommand (AAR-only): a private splice command.
package androidx.media3.extractor.metadata.scte35;

import android.os.Parcel;

public class PrivateCommand {
    public final long ptsAdjustment;
    public final long identifier;
    public final byte[] commandBytes;

    public PrivateCommand(Parcel in) {
        ptsAdjustment = in.readLong();
        identifier = in.readLong();
        commandBytes = in.createByteArray();
    }
}

// Stand-in for media3 SCTE-35 SpliceInsertCommand (AAR-only): an ad-break splice point (event id, cancel, times).
package androidx.media3.extractor.metadata.scte35;

import android.os.Parcel;

public class SpliceInsertCommand {
    public final long spliceEventId;
    public final boolean spliceEventCancelIndicator;
    public final long programSplicePts;
    public final long breakDurationUs;

    public SpliceInsertCommand(Parcel in) {
        spliceEventId = in.readLong();
        spliceEventCancelIndicator = in.readByte() == 1;
        programSplicePts = in.readLong();
        breakDurationUs = in.readLong();
    }
}

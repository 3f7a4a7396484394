// Stand-in for media3 SCTE-35 SpliceScheduleCommand (AAR-only): the ids of the scheduled splice events.
package androidx.media3.extractor.metadata.scte35;

import android.os.Parcel;

public class SpliceScheduleCommand {
    public final long[] spliceEventIds;

    public SpliceScheduleCommand(Parcel in) {
        spliceEventIds = in.createLongArray();
    }
}

// Stand-in for jaredrummler Status (AAR-only): /proc/[pid]/status.
package com.jaredrummler.android.processes.models;

import android.os.Parcel;

public class Status extends ProcFile {
    public Status(Parcel in) {
        super(in);
    }
}

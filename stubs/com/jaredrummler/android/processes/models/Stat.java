// Stand-in for jaredrummler Stat (AAR-only): /proc/[pid]/stat and its space-separated fields.
package com.jaredrummler.android.processes.models;

import android.os.Parcel;

public class Stat extends ProcFile {
    public final String[] fields;

    public Stat(Parcel in) {
        super(in);
        fields = in.createStringArray();
    }
}

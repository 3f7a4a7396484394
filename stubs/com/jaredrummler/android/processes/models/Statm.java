// Stand-in for jaredrummler Statm (AAR-only): /proc/[pid]/statm and its space-separated fields.
package com.jaredrummler.android.processes.models;

import android.os.Parcel;

public class Statm extends ProcFile {
    public final String[] fields;

    public Statm(Parcel in) {
        super(in);
        fields = in.createStringArray();
    }
}

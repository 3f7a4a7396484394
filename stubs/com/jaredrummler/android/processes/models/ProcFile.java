// Stand-in for jaredrummler ProcFile (AAR-only): a /proc file and the content read from it.
package com.jaredrummler.android.processes.models;

import android.os.Parcel;

import java.io.File;

public class ProcFile extends File {
    public final String content;

    public ProcFile(Parcel in) {
        super(in.readString());
        content = in.readString();
    }
}

// Stand-in for Play services' BitmapTeleporter (AAR-only): a bitmap passed as a file descriptor.
package com.google.android.gms.common.data;

import android.os.ParcelFileDescriptor;

public class BitmapTeleporter {
    public final int version;
    public final ParcelFileDescriptor pfd;
    public final int type;

    public BitmapTeleporter(int version, ParcelFileDescriptor pfd, int type) {
        this.version = version;
        this.pfd = pfd;
        this.type = type;
    }
}

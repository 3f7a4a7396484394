// Stand-in for Play services' sign-in response zaa (AAR-only): version, connection result code, resolution intent.
package com.google.android.gms.signin.internal;

import android.content.Intent;

public class zaa {
    public final int version;
    public final int connectionResultCode;
    public final Intent resolutionIntent;

    public zaa(int version, int connectionResultCode, Intent resolutionIntent) {
        this.version = version;
        this.connectionResultCode = connectionResultCode;
        this.resolutionIntent = resolutionIntent;
    }
}

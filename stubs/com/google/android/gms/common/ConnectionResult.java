// Stand-in for Play services' ConnectionResult (AAR-only, status code shrunk to g): 0 is SUCCESS.
package com.google.android.gms.common;

public class ConnectionResult {
    public static final int SUCCESS = 0;

    public final int g;

    public ConnectionResult(int statusCode) {
        this.g = statusCode;
    }
}

// Stand-in for Play services' converter wrapper zaa (AAR-only): a versioned StringToIntConverter.
package com.google.android.gms.common.server.converter;

public class zaa {
    public final int version;
    public final StringToIntConverter converter;

    public zaa(int version, StringToIntConverter converter) {
        this.version = version;
        this.converter = converter;
    }
}

// Stand-in for Play services' Feature (AAR-only): an API feature a remote call needs.
package com.google.android.gms.common;

public class Feature {
}

// Stand-in for material ParcelableSparseBooleanArray (AAR-only): a SparseBooleanArray that can be parcelled.
package com.google.android.material.internal;

import android.util.SparseBooleanArray;

public class ParcelableSparseBooleanArray extends SparseBooleanArray {
    public ParcelableSparseBooleanArray(int initialCapacity) {
        super(initialCapacity);
    }
}

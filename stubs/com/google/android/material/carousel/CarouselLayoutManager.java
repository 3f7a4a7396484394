// Stand-in for material CarouselLayoutManager (AAR-only): re-lays out its RecyclerView on request.
package com.google.android.material.carousel;

import androidx.recyclerview.widget.RecyclerView;

public class CarouselLayoutManager extends RecyclerView.LayoutManager {
    /** Drops the cached keyline state and asks for a new layout. */
    public void refreshKeylineState() {
        requestLayout();
    }
}

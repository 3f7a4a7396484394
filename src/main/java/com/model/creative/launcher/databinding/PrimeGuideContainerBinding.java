package com.model.creative.launcher.databinding;

import android.view.View;

/** View binding of layout prime_guide_container, included by prime_guide_activity. */
public class PrimeGuideContainerBinding {
    private final View root;

    public PrimeGuideContainerBinding(View root) {
        this.root = root;
    }

    public View getRoot() {
        return root;
    }
}

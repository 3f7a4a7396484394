package com.model.creative.launcher.databinding;

import android.view.View;

import com.model.creative.launcher.R;

/** View binding of layout prime_guide_activity: the page and its offer container. */
public class PrimeGuideActivityBinding {
    private final View root;
    public final PrimeGuideContainerBinding primeGuideContainer;

    public PrimeGuideActivityBinding(View root) {
        this.root = root;
        primeGuideContainer = new PrimeGuideContainerBinding(root.findViewById(R.id.prime_guide_container));
    }

    public View getRoot() {
        return root;
    }
}

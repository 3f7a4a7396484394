/*
 * Runnable that makes the root view of the prime guide container visible, reaching the activity's
 * binding through the stored owner's outer reference.
 */
package com.model.creative.launcher.guide;

import android.view.View;

public final class GuideVisibilityRunnable implements Runnable {
    public final PrimeGuideActivity$3 owner;

    public GuideVisibilityRunnable(PrimeGuideActivity$3 owner) {
        this.owner = owner;
    }

    /**
     * Reveals the guide container.
     */
    public final void run() {
        PrimeGuideActivity.getBinding(this.owner.this$0).primeGuideContainer.getRoot().setVisibility(View.VISIBLE);
    }
}

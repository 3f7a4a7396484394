package com.model.creative.launcher.guide;

public final class GuideVisibilityRunnable implements Runnable {
    public final PrimeGuideActivity$3 owner;

    public GuideVisibilityRunnable(PrimeGuideActivity$3 owner) {
        this.owner = owner;
    }

    /**
     * 0 is View.VISIBLE; this reveals the guide container.
     */
    public final void run() {
        PrimeGuideActivity.getBinding(this.owner.this$0).primeGuideContainer.getRoot().setVisibility(0);
    }
}

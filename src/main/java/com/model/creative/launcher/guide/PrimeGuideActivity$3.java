package com.model.creative.launcher.guide;

import com.model.creative.launcher.util.AppUtil;

/** Reads the purchase state off the main thread: a prime user has nothing to buy, anyone else sees the offer. */
public final class PrimeGuideActivity$3 implements Runnable {
    public final PrimeGuideActivity this$0;

    PrimeGuideActivity$3(PrimeGuideActivity activity) {
        this.this$0 = activity;
    }

    @Override
    public void run() {
        if (AppUtil.isPrimeUser(this$0)) {
            this$0.finish();
        } else {
            this$0.runOnUiThread(new GuideVisibilityRunnable(this));
        }
    }
}

/*
 * Inflates the guide layout and shows it, then hands PrimeGuideActivity$3 to a background runner.
 * That runnable either finishes the page or moves to the UI thread to reveal the offer.
 */
package com.model.creative.launcher.guide;

import android.app.Activity;
import android.os.Bundle;

import com.model.creative.launcher.R;
import com.model.creative.launcher.databinding.PrimeGuideActivityBinding;

import unnamed.TaskRunner;

/** Guide page that offers prime; its offer shows once the purchase state is known. */
public class PrimeGuideActivity extends Activity {
    private PrimeGuideActivityBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = new PrimeGuideActivityBinding(getLayoutInflater().inflate(R.layout.prime_guide_activity, null));
        setContentView(binding.getRoot());
        TaskRunner.execute(new PrimeGuideActivity$3(this));
    }

    /**
     * Static accessor for the binding. It is null until onCreate has run.
     */
    public static PrimeGuideActivityBinding getBinding(PrimeGuideActivity activity) {
        return activity.binding;
    }
}

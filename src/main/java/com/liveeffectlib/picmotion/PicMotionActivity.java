/*
 * Picture-motion editor that builds its layout through a binding and keeps a repeating progress
 * task on the main thread only while it is in the foreground.
 */
package com.liveeffectlib.picmotion;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import unnamed.PicMotionBinding;
import unnamed.TaskRunnable;

/** Picture-motion editor; its time bar follows the preview while visible (TaskRunnable 14). */
public class PicMotionActivity extends Activity {
    public PicMotionBinding binding;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final Runnable progressUpdater = new TaskRunnable(14, this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = new PicMotionBinding(this, 3000);
        setContentView(binding.root);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Posted on each resume and removed in onPause, so no updates run while the screen is
        // hidden and repeated resumes don't stack copies of the task.
        handler.post(progressUpdater);
    }

    @Override
    protected void onPause() {
        handler.removeCallbacks(progressUpdater);
        super.onPause();
    }
}

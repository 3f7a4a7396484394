package unnamed;

import android.app.Activity;

import com.videoclip.VideoClipActivity;

/** Ends the clip screen with the transcode result: kind 1 done (RESULT_OK), else failed. */
public final class ShowResultRunnable implements Runnable {
    private final VideoClipActivity activity;
    private final int kind;

    public ShowResultRunnable(VideoClipActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void run() {
        activity.setResult(kind == 1 ? Activity.RESULT_OK : Activity.RESULT_CANCELED);
        activity.finish();
    }
}

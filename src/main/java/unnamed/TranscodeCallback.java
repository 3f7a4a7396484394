package unnamed;

import android.util.Log;

import com.videoclip.VideoClipActivity;

/** Reports a clip transcode to its VideoClipActivity. */
public class TranscodeCallback {
    public final Object activity;
    public volatile double progress;

    public TranscodeCallback(VideoClipActivity activity) {
        this.activity = activity;
    }

    /** Logs the failure and closes the screen with RESULT_CANCELED. */
    public void onError(Exception e) {
        Log.e("VideoClip", "transcode failed", e);
        VideoClipActivity clip = (VideoClipActivity) activity;
        clip.runOnUiThread(new ShowResultRunnable(clip, 0));
    }
}

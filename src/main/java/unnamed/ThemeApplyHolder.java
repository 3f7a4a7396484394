package unnamed;

/**
 * Holder whose kind picks its role: kind 1 is the progress listener of a video transcode
 * (activity is the ActionTask 26 running it).
 */
public class ThemeApplyHolder implements TranscodeListener {
    public final int kind;
    public final Object activity;

    public ThemeApplyHolder(int kind, Object activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void onProgress(double progress) {
        TranscodeCallback callback = ((VideoSource) ((ActionTask) activity).target).callback;
        if (callback != null) {
            callback.progress = progress;
        }
    }
}

package unnamed;

/**
 * Either turns the colour overlay on or off through an EmojiCompatResult (and records whether it
 * is now showing), or reports an earlier outcome to an ErrorListener.
 */
public class ThemeTask implements Runnable {
    public final EmojiCompatResult result;
    public final boolean enable;
    public final ErrorListener listener;

    public ThemeTask(EmojiCompatResult result, boolean enable, int mode) {
        this.result = result;
        this.enable = enable;
        this.listener = null;
    }

    public ThemeTask(boolean ok, ErrorListener listener) {
        this.result = null;
        this.enable = ok;
        this.listener = listener;
    }

    @Override
    public void run() {
        if (listener != null) {
            if (enable) {
                listener.onSuccess();
            } else {
                listener.onError(null);
            }
            return;
        }
        boolean stored = result.apply(enable);
        ((PreviewController) result.previewController).refresh(stored && enable);
    }
}

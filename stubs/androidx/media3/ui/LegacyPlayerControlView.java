// Stand-in for media3 LegacyPlayerControlView (AAR-only): position text, time bar and pending reset action.
package androidx.media3.ui;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.util.Formatter;
import java.util.Locale;

import unnamed.PostTask;
import unnamed.TimeBar;

public class LegacyPlayerControlView extends FrameLayout {
    public static final int DEFAULT_SHOW_TIMEOUT_MS = 5000;
    /** Pending progress update, posted on this view. */
    public final PostTask updateProgressAction = new PostTask(22, this);
    public TimeBar timeBar;
    public boolean isAttachedToWindow;
    /** The user is scrubbing. */
    public boolean scrubbing;
    /** Content position in ms. */
    public long currentPosition;
    public TextView positionView;
    public final StringBuilder formatBuilder = new StringBuilder();
    public final Formatter formatter = new Formatter(formatBuilder, Locale.getDefault());

    public LegacyPlayerControlView(Context context) {
        super(context);
    }

    public boolean isVisible() {
        return getVisibility() == VISIBLE;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        isAttachedToWindow = true;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        isAttachedToWindow = false;
        removeCallbacks(updateProgressAction);
    }
}

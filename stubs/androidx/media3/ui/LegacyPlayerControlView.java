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
    /** Default show timeout in ms. */
    public static int L = 5000;
    /** Pending reset action, posted on this view. */
    public final PostTask p = new PostTask(22, this);
    public TimeBar m;
    /** Attached to a window. */
    public boolean x;
    /** The user is scrubbing. */
    public boolean A;
    /** Content position in ms. */
    public long K;
    public TextView l;
    public final StringBuilder n = new StringBuilder();
    public final Formatter o = new Formatter(n, Locale.getDefault());

    public LegacyPlayerControlView(Context context) {
        super(context);
    }

    /** isVisible(). */
    public boolean c() {
        return getVisibility() == VISIBLE;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        x = true;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        x = false;
        removeCallbacks(p);
    }
}

// Stand-in for androidx.appcompat SearchView (AAR-only): holds the suggestions adapter and releases its cursor after detaching.
package androidx.appcompat.widget;

import android.content.Context;
import android.widget.LinearLayout;

import unnamed.CursorListAdapter;
import unnamed.TaskRunnable2;

public class SearchView extends LinearLayout {
    /** The suggestions adapter. */
    public CursorListAdapter suggestionsAdapter;
    private final Runnable releaseCursor = new TaskRunnable2(15, this);

    public SearchView(Context context) {
        super(context);
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(releaseCursor);
        post(releaseCursor);
        super.onDetachedFromWindow();
    }

    /** Refreshes the drawable state after focus or query changes (posted as TaskRunnable 23). */
    public void updateFocusedState() {
        refreshDrawableState();
        invalidate();
    }
}

package unnamed;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.widget.FrameLayout;

/** A slice row; its action button sends rowAction (ClickHandler2 kind 29) and is dimmed while loading. */
public class SliceRowView extends FrameLayout {
    public static class RowAction {
        public Action action;
    }

    /** A row's action: sends its PendingIntent, filled in with fillIn. */
    public static class Action {
        public PendingIntent pendingIntent;

        public void send(Context context, Intent fillIn) throws PendingIntent.CanceledException {
            pendingIntent.send(context, 0, fillIn);
        }
    }

    public RowAction rowAction;
    public boolean loading;

    public SliceRowView(Context context) {
        super(context);
    }

    public void refresh() {
        setAlpha(loading ? 0.5f : 1f);
        invalidate();
    }
}

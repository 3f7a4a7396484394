package unnamed;

import android.view.View;
import android.widget.OverScroller;

/** Drag helper of a bottom sheet: moves the captured view along its scroller while it settles. */
public final class PeekState {
    public final OverScroller scroller;
    public View capturedView;

    public PeekState(OverScroller scroller) {
        this.scroller = scroller;
    }

    /** One settling step; false once the view has arrived. */
    public boolean continueSettling() {
        if (capturedView == null) {
            return false;
        }
        boolean keepGoing = scroller.computeScrollOffset();
        int dy = scroller.getCurrY() - capturedView.getTop();
        if (dy != 0) {
            capturedView.offsetTopAndBottom(dy);
        }
        return keepGoing && !scroller.isFinished();
    }
}

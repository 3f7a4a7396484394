package unnamed;

import android.view.MotionEvent;
import android.view.View;

/** Set on a dropdown field: lifting the finger does what a click on the end icon does. */
public final class TouchHandler implements View.OnTouchListener {
    public final EndIconDelegate delegate;

    public TouchHandler(EndIconDelegate delegate) {
        this.delegate = delegate;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            delegate.getClickListener().onClick(view);
        }
        return false;
    }
}

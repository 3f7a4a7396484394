package unnamed;

import android.widget.AutoCompleteTextView;

/** Set on a dropdown field: when its popup closes, the delegate brings its state in line. */
public final class DismissHandler implements AutoCompleteTextView.OnDismissListener {
    public final EndIconDelegate delegate;

    public DismissHandler(EndIconDelegate delegate) {
        this.delegate = delegate;
    }

    @Override
    public void onDismiss() {
        delegate.dismissDropDownDelayed();
    }
}

package unnamed;

import android.view.View;

/** Set on a text field: its end icon shows as activated while the field has focus. */
public final class FocusChangeHandler implements View.OnFocusChangeListener {
    public final int kind;
    public final Object target;

    public FocusChangeHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        ((EndIconDelegate) target).endIconView.setActivated(hasFocus);
    }
}

/*
 * Starts the field masked and keeps the end icon's activated state in step with masking, while a
 * type-19 ClickDispatcher handles taps.
 */
package unnamed;

import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;

/** Password-visibility end icon: the icon is checked (activated) while the password is shown in plain text. */
public class PasswordToggleDelegate {
    public EditText editText;
    public View iconView;

    public PasswordToggleDelegate(EditText editText, View iconView) {
        this.editText = editText;
        this.iconView = iconView;
        // Masking is applied before refreshIconState, so the icon starts unactivated.
        editText.setTransformationMethod(PasswordTransformationMethod.getInstance());
        iconView.setOnClickListener(new ClickDispatcher(19, this));
        refreshIconState();
    }

    public void refreshIconState() {
        // Both fields are public and may be null, and the method must be called again after any
        // change of transformation method.
        if (iconView != null && editText != null) {
            iconView.setActivated(!(editText.getTransformationMethod() instanceof PasswordTransformationMethod));
        }
    }
}

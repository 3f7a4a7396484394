package unnamed;

import android.view.View;
import android.widget.EditText;

/** Clear-text end icon of a text field: the icon is shown only while the field holds text. */
public class ToggleHost {
    public EditText editText;
    public View iconView;

    public ToggleHost(EditText editText, View iconView) {
        this.editText = editText;
        this.iconView = iconView;
    }

    public void refreshIconState() {
        if (iconView != null) {
            iconView.setVisibility(editText != null && editText.length() > 0 ? View.VISIBLE : View.GONE);
        }
    }

    /** Shows or hides the clear icon at once. */
    public void setExpanded(boolean expanded) {
        if (iconView != null) {
            iconView.setVisibility(expanded ? View.VISIBLE : View.GONE);
        }
    }
}

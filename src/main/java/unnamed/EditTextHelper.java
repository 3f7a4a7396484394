package unnamed;

import android.widget.EditText;

/** Helper bound to one EditText. */
public final class EditTextHelper {
    public final EditText editText;

    public EditTextHelper(EditText editText) {
        this.editText = editText;
    }
}

/*
 * Holds one dialog in a mutable field that callers may replace.
 */
package unnamed;

import android.app.Dialog;

public class DialogHolder {
    public Dialog dialog;

    public DialogHolder(Dialog dialog) {
        this.dialog = dialog;
    }
}

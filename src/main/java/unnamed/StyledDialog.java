package unnamed;

import android.app.Dialog;
import android.content.Context;

/** A dialog in the given theme, made by StyledDialogBuilder. */
public class StyledDialog extends Dialog {
    public StyledDialog(Context context, int theme) {
        super(context, theme);
    }
}

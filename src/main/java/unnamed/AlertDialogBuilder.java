/*
 * Collects dialog settings in a public Params object and turns them into a platform
 * AlertDialog.Builder only when show is called, applying the stored theme.
 */
package unnamed;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

/** Builds and shows a themed AlertDialog from its params (a title and an optional single-choice list). */
public class AlertDialogBuilder {
    public static class Params {
        public CharSequence title;
        public CharSequence[] items;
        public DialogInterface.OnClickListener itemClickListener;
        /**
         * A value of -1 leaves every choice unchecked.
         */
        public int checkedItem = -1;
        public boolean singleChoice;
    }

    public final Params params = new Params();
    final Context context;
    final int theme;

    public AlertDialogBuilder(Context context, int theme) {
        this.context = context;
        this.theme = theme;
    }

    /**
     * The title is resolved from resources here, so setting params.title directly afterwards
     * overrides it.
     */
    public AlertDialogBuilder setTitle(int titleRes) {
        params.title = context.getText(titleRes);
        return this;
    }

    public AlertDialog show() {
        AlertDialog.Builder builder = new AlertDialog.Builder(context, theme).setTitle(params.title);
        // A single-choice list wins over a plain list; with neither the flag nor items set, the
        // dialog shows only its title.
        if (params.singleChoice) {
            builder.setSingleChoiceItems(params.items, params.checkedItem, params.itemClickListener);
        } else if (params.items != null) {
            builder.setItems(params.items, params.itemClickListener);
        }
        return builder.show();
    }
}

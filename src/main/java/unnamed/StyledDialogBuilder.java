/*
 * Collects a title and a content view, then show() creates a StyledDialog in the stored theme,
 * applies both, displays it and returns it. The setters return the builder, so calls can be
 * chained.
 */
package unnamed;

import android.content.Context;
import android.view.View;

/** Builds a StyledDialog with a title and a content view. */
public class StyledDialogBuilder {
    final Context context;
    final int theme;
    CharSequence title;
    View view;

    public StyledDialogBuilder(Context context, int theme) {
        this.context = context;
        this.theme = theme;
    }

    public StyledDialogBuilder setTitle(int titleRes) {
        // Resolves the text at once, so a bad resource id fails here rather than in show().
        title = context.getText(titleRes);
        return this;
    }

    public StyledDialogBuilder setView(View view) {
        this.view = view;
        return this;
    }

    public StyledDialog show() {
        StyledDialog dialog = new StyledDialog(context, theme);
        dialog.setTitle(title);
        dialog.setContentView(view);
        dialog.show();
        return dialog;
    }
}

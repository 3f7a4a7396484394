/*
 * Opens ThemeDetailActivity for the clicked theme, passing its name and, when it has any, its
 * preview URLs as intent extras.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.launcher.theme.store.ThemeDetailActivity;

import java.util.ArrayList;

/** Kind 9: a theme card's image was clicked (owner ThemeListAdapter, item ThemeItem): opens the theme's details. */
public class ItemClickListener implements View.OnClickListener {
    public final int kind;
    public final Object owner;
    public final Object item;

    public ItemClickListener(int kind, Object owner, Object item) {
        this.kind = kind;
        this.owner = owner;
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        // The item must be a ThemeItem; any other item throws ClassCastException on click.
        ThemeItem theme = (ThemeItem) item;
        Intent intent = new Intent(view.getContext(), ThemeDetailActivity.class)
                .putExtra(ThemeDetailActivity.EXTRA_NAME, theme.name);
        // The previews extra is left out when previewUrls is null; putStringArrayListExtra needs
        // an ArrayList, so the URLs are copied into a new one.
        if (theme.previewUrls != null) {
            intent.putStringArrayListExtra(ThemeDetailActivity.EXTRA_PREVIEWS, new ArrayList<String>(theme.previewUrls));
        }
        view.getContext().startActivity(intent);
    }
}

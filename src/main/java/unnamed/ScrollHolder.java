package unnamed;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

/** A sheet whose content scrolls inside scrollView. */
public class ScrollHolder extends DialogFragment {
    public View scrollView;

    /** The load the page waited for is done: its scrolling content is shown. */
    public void onDone() {
        if (scrollView != null) {
            scrollView.setVisibility(View.VISIBLE);
        }
    }

    /** A click on the page header scrolls the content back to the top. */
    public void handleClick() {
        if (scrollView != null) {
            scrollView.scrollTo(0, 0);
        }
    }

    /** What the sheet shows (0 subscription, 3 wallpaper) and the item it opens on. */
    public int type;
    public Object item;

    /** Opens a scroll sheet of type on item in manager. */
    public static void show(androidx.fragment.app.FragmentManager manager, int type, Object item) {
        ScrollHolder holder = new ScrollHolder();
        holder.type = type;
        holder.item = item;
        holder.show(manager, "ScrollHolder");
    }

    /** The sheet's content: what kind of item it is, then the item, in a scrolling view. */
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        TextView text = new TextView(dialog.getContext());
        text.setText(getResources().getString(type == 3 ? R.string.scroll_sheet_wallpaper : R.string.scroll_sheet_subscription) + "\n" + item);
        ScrollView scroll = new ScrollView(dialog.getContext());
        scroll.addView(text);
        scrollView = mView = scroll;
        dialog.setContentView(scroll);
        return dialog;
    }
}
